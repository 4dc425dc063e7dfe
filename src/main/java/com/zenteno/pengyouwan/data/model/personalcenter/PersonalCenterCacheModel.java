/*
 * Describes the personalcenter table, which unlike the collection and news tables has no userid
 * column: column names, CREATE TABLE text, a select query and the row accessors. Mapper reads the
 * three columns by name into a Creator, and PersonalCenterCacheMarshal fills ContentValues through
 * chained setters.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;

import com.squareup.sqldelight.RowMapper;

public interface PersonalCenterCacheModel   {

  String TABLE_NAME = "personalcenter";

  String _ID = "_id";

  String DATA = "data";

  String MODIFYTIME = "modifytime";

  /**
   * _id autoincrements, modifytime is required, and data may be NULL.
   */
  String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(\r\n"
      + "    " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\r\n"
      + "    " + DATA + " TEXT,\r\n"
      + "    " + MODIFYTIME + " TEXT NOT NULL\r\n"
      + ")";

  /**
   * Has no WHERE clause and no bound arguments, so it returns every row in the table.
   */
  String SELECT_BY_TAG = "select *\r\n"
      + "from personalcenter";

  long _id();

  @Nullable
  String data();

  @NonNull
  String modifytime();

  final class Mapper<T extends PersonalCenterCacheModel> implements RowMapper<T> {
    private final Creator<T> creator;

    protected Mapper(Creator<T> creator) {
      this.creator = creator;
    }

    @NonNull
    @Override public T map(@NonNull Cursor cursor) {
      // Only three columns are read, all by name, so the query must include _id, data and
      // modifytime; a NULL data becomes a Java null.
      return creator.create(
          cursor.getLong(cursor.getColumnIndex(_ID)),
          cursor.isNull(cursor.getColumnIndex(DATA)) ? null :
              cursor.getString(cursor.getColumnIndex(DATA)),
          cursor.getString(cursor.getColumnIndex(MODIFYTIME))
      );
    }

    public interface Creator<R extends PersonalCenterCacheModel> {
      R create(long _id, @Nullable String data, @NonNull String modifytime);
    }
  }

  public static class PersonalCenterCacheMarshal<T extends PersonalCenterCacheMarshal<T>> {
    protected ContentValues contentValues = new ContentValues();

    public PersonalCenterCacheMarshal() {
    }

    /**
     * Copies all three fields including _id, so the values address the same row as the source.
     */
    public PersonalCenterCacheMarshal(PersonalCenterCacheModel copy) {
      _id(copy._id());
      data(copy.data());
      modifytime(copy.modifytime());
    }

    public final ContentValues asContentValues() {
      return contentValues;
    }

    public T _id(long value) {
      contentValues.put(PersonalCenterCacheModel._ID, value);
      // The unchecked cast assumes T is the concrete subclass, such as
      // PersonalCenterModelCache.Marshal, so that chained calls keep that type.
      return (T) this;
    }

    public T data(String value) {
      contentValues.put(PersonalCenterCacheModel.DATA, value);
      return (T) this;
    }

    public T modifytime(String value) {
      contentValues.put(PersonalCenterCacheModel.MODIFYTIME, value);
      return (T) this;
    }
  }
}
