/*
 * Describes the news table, which has the same four columns as the collection table: column names,
 * CREATE TABLE text, a per-user select and the row accessors. Mapper reads a cursor row by column
 * name and hands the values to a Creator. NewsCacheMarshal fills one ContentValues through chained
 * setters for writing a row back.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;

import com.squareup.sqldelight.RowMapper;

public interface NewsCacheModel   {

  String TABLE_NAME = "news";

  String _ID = "_id";

  String USERID = "userid";

  String DATA = "data";

  String MODIFYTIME = "modifytime";

  /**
   * _id autoincrements and may be omitted on insert; userid and modifytime are NOT NULL, and data
   * is the only column that may hold NULL.
   */
  String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(\r\n"
      + "    " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\r\n"
      + "    " + USERID + " TEXT NOT NULL,\r\n"
      + "    " + DATA + " TEXT,\r\n"
      + "    " + MODIFYTIME + " TEXT NOT NULL\r\n"
      + ")";

  /**
   * Expects one bound userid argument and returns all columns, as Mapper requires.
   */
  String SELECT_BY_USERID = "select *\r\n"
      + "from news\r\n"
      + "where userid = ?";

  long _id();

  @NonNull
  String userid();

  @Nullable
  String data();

  @NonNull
  String modifytime();

  final class Mapper<T extends NewsCacheModel> implements RowMapper<T> {
    private final Creator<T> creator;

    protected Mapper(Creator<T> creator) {
      this.creator = creator;
    }

    @NonNull
    @Override public T map(@NonNull Cursor cursor) {
      // Each column is looked up by name, so any query passed here must include all four. The
      // isNull check on data turns a SQL NULL into a Java null before the Creator sees it.
      return creator.create(
          cursor.getLong(cursor.getColumnIndex(_ID)),
          cursor.getString(cursor.getColumnIndex(USERID)),
          cursor.isNull(cursor.getColumnIndex(DATA)) ? null :
              cursor.getString(cursor.getColumnIndex(DATA)),
          cursor.getString(cursor.getColumnIndex(MODIFYTIME))
      );
    }

    public interface Creator<R extends NewsCacheModel> {
      R create(long _id, @NonNull String userid, @Nullable String data, @NonNull String modifytime);
    }
  }

  public static class NewsCacheMarshal<T extends NewsCacheMarshal<T>> {
    /**
     * Shared by all setters and returned without copying by asContentValues, so values set later
     * also show up in ContentValues already handed out.
     */
    protected ContentValues contentValues = new ContentValues();

    public NewsCacheMarshal() {
    }

    /**
     * Copies every field including _id, so the values address the same row as the source.
     */
    public NewsCacheMarshal(NewsCacheModel copy) {
      _id(copy._id());
      userid(copy.userid());
      data(copy.data());
      modifytime(copy.modifytime());
    }

    public final ContentValues asContentValues() {
      return contentValues;
    }

    public T _id(long value) {
      contentValues.put(NewsCacheModel._ID, value);
      // The unchecked cast is sound only when T is the concrete subclass, such as
      // NewsCache.Marshal, and it keeps chained calls typed to that subclass.
      return (T) this;
    }

    public T userid(String value) {
      contentValues.put(NewsCacheModel.USERID, value);
      return (T) this;
    }

    public T data(String value) {
      contentValues.put(NewsCacheModel.DATA, value);
      return (T) this;
    }

    public T modifytime(String value) {
      contentValues.put(NewsCacheModel.MODIFYTIME, value);
      return (T) this;
    }
  }
}
