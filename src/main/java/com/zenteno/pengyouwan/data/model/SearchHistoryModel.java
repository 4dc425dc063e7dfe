/*
 * Defines the searchhistory table, a query for the newest entries and the column names. It also
 * holds a Marshal that fills ContentValues and a Mapper that reads Cursor rows into models through
 * a Creator.
 */
package com.zenteno.pengyouwan.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface SearchHistoryModel {
  String TABLE_NAME = "searchhistory";

  String _ID = "_id";

  String DATA = "data";

  String MODIFYTIME = "modifytime";

  /**
   * Sorts newest modifytime first and keeps at most 15 rows; rows that share a modifytime have no
   * defined order among themselves.
   */
  String SELECT_LAST_15_ITEMS = ""
          + "select *\r\n"
          + "from searchhistory\r\n"
          + "order by modifytime\r\n"
          + "desc\r\n"
          + "limit 15";

  /**
   * modifytime is an INTEGER here, so the ordering above is numeric, and it must be set on every
   * insert.
   */
  String CREATE_TABLE = ""
          + "CREATE TABLE searchhistory(\r\n"
          + "  _id INTEGER NOT NULL  PRIMARY KEY,\r\n"
          + "  data TEXT,\r\n"
          + "  modifytime INTEGER NOT NULL\r\n"
          + ")";

  long _id();

  @Nullable
  String data();

  long modifytime();

  class SearchHistoryMarshal<T extends SearchHistoryMarshal<T>> {
    protected ContentValues contentValues = new ContentValues();

    public SearchHistoryMarshal() {

    }

    public SearchHistoryMarshal(SearchHistoryModel copy) {
      _id(copy._id());
      data(copy.data());
      modifytime(copy.modifytime());
    }

    /**
     * Hands out the live ContentValues, so later setter calls still change it.
     */
    public final ContentValues asContentValues() {
      return contentValues;
    }

    public T _id(long value) {
      contentValues.put(SearchHistoryModel._ID, value);
      return (T) this;
    }

    public T data(String value) {
      contentValues.put(SearchHistoryModel.DATA, value);
      return (T) this;
    }

    public T modifytime(long value) {
      contentValues.put(SearchHistoryModel.MODIFYTIME, value);
      return (T) this;
    }
  }

  final class Mapper<T extends SearchHistoryModel> implements RowMapper<T> {
    private final Creator<T> creator;

    protected Mapper(Creator<T> creator) {
      this.creator = creator;
    }

    @Override
    @NonNull
    public T map(@NonNull Cursor cursor) {
      // Only data gets an isNull check, because it is the one nullable column; columns are found
      // by name, so a query that omits one fails here.
      return creator.create(
              cursor.getLong(cursor.getColumnIndex(_ID)),
              cursor.isNull(cursor.getColumnIndex(DATA)) ? null : cursor.getString(cursor.getColumnIndex(DATA)),
              cursor.getLong(cursor.getColumnIndex(MODIFYTIME))
      );
    }

    public interface Creator<R extends SearchHistoryModel> {
      R create(long _id, @Nullable String data, long modifytime);
    }
  }
}
