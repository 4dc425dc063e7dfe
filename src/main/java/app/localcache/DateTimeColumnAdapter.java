package app.localcache;

import android.content.ContentValues;
import android.database.Cursor;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Column adapter that converts a date-time string stored in the DB to a date-time value and
 * vice versa.
 */
public class DateTimeColumnAdapter implements com.squareup.sqldelight.ColumnAdapter {
    /**
     * Shared formatter from DateTimeFormatHolder, which is built once and reused.
     */
    private DateTimeFormatter formatter = DateTimeFormatHolder.getFormatter();

    @Override
 public
    Object map(Cursor cursor, int columnIndex) {
        return readDateTime(cursor, columnIndex);
    }

    @Override
 public
    void marshal(ContentValues values, String columnName, Object value) {
        // Any value that is not an org.threeten.bp.ZonedDateTime throws ClassCastException here.
        writeDateTime(values, columnName, (org.threeten.bp.ZonedDateTime) value);
    }

 public
    org.threeten.bp.ZonedDateTime readDateTime(Cursor cursor, int columnIndex) {
        // getInstance returns a raw TemporalQuery, so the parse result needs this cast.
        return (org.threeten.bp.ZonedDateTime) formatter.parse(cursor.getString(columnIndex), DateTimeFromTemporalQuery.getInstance());
    }

 public
    void writeDateTime(ContentValues values, String columnName, org.threeten.bp.ZonedDateTime value) {
        values.put(columnName, formatter.format(value));
    }
}
