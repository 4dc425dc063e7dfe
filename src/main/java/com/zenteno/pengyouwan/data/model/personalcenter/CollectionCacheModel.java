/*
 * Describes the collection table: its column names, its CREATE TABLE statement, a per-user select
 * and the accessors one row exposes. Mapper turns a cursor row into an object by finding each
 * column by name and passing the values to a Creator. CollectionCacheMarshal goes the other way,
 * collecting column/value pairs in one ContentValues through chained setters for an insert or
 * update.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;

import com.squareup.sqldelight.RowMapper;

public interface CollectionCacheModel   {

  String TABLE_NAME = "collection";

  String _ID = "_id";

  String USERID = "userid";

  String DATA = "data";

  String MODIFYTIME = "modifytime";

  /**
   * _id autoincrements, so an insert may leave it out; userid and modifytime are NOT NULL while
   * data may be null, matching the annotations on the accessors below.
   */
  String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(\r\n"
      + "    " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\r\n"
      + "    " + USERID + " TEXT NOT NULL,\r\n"
      + "    " + DATA + " TEXT,\r\n"
      + "    " + MODIFYTIME + " TEXT NOT NULL\r\n"
      + ")";

  /**
   * Takes one bound argument, the userid, and selects every column, which Mapper needs because it
   * reads all four columns by name.
   */
  String SELECT_BY_USERID = "select *\r\n"
      + "from collection\r\n"
      + "where userid = ?";

  long _id();

  @NonNull
  String userid();

  @Nullable
  String data();

  @NonNull
  String modifytime();

  final class Mapper<T extends CollectionCacheModel> implements RowMapper<T> {
    private final Creator<T> creator;

    protected Mapper(Creator<T> creator) {
      this.creator = creator;
    }

    @NonNull
    @Override public T map(@NonNull Cursor cursor) {
      // Columns are found by name, so their order in the query does not matter, but each of the
      // four must be present. data is tested with isNull first so a SQL NULL reaches the Creator
      // as a Java null.
      return creator.create(
          cursor.getLong(cursor.getColumnIndex(_ID)),
          cursor.getString(cursor.getColumnIndex(USERID)),
          cursor.isNull(cursor.getColumnIndex(DATA)) ? null :
              cursor.getString(cursor.getColumnIndex(DATA)),
          cursor.getString(cursor.getColumnIndex(MODIFYTIME))
      );
    }

    public interface Creator<R extends CollectionCacheModel> {
      R create(long _id, @NonNull String userid, @Nullable String data, @NonNull String modifytime);
    }
  }

  public static class CollectionCacheMarshal<T extends CollectionCacheMarshal<T>> {
    /**
     * One instance is shared by every setter and returned as-is by asContentValues, so setter
     * calls made after that still change the returned values.
     */
    protected ContentValues contentValues = new ContentValues();

    public CollectionCacheMarshal() {
    }

    /**
     * Copies every field, _id included, so the resulting values point at the same row id as the
     * source.
     */
    public CollectionCacheMarshal(CollectionCacheModel copy) {
      _id(copy._id());
      userid(copy.userid());
      data(copy.data());
      modifytime(copy.modifytime());
    }

    public final ContentValues asContentValues() {
      return contentValues;
    }

    public T _id(long value) {
      contentValues.put(CollectionCacheModel._ID, value);
      // The unchecked cast holds only when T is the concrete subclass, as with
      // CollectionCache.Marshal, and it lets chained calls keep that subclass type.
      return (T) this;
    }

    public T userid(String value) {
      contentValues.put(CollectionCacheModel.USERID, value);
      return (T) this;
    }

    public T data(String value) {
      contentValues.put(CollectionCacheModel.DATA, value);
      return (T) this;
    }

    public T modifytime(String value) {
      contentValues.put(CollectionCacheModel.MODIFYTIME, value);
      return (T) this;
    }
  }
}
