/*
 * Defines the recentpaly table schema, its lookup query and its column names, plus two helpers
 * that move data between rows and objects. RecentPlayCacheMarshal gathers column values into
 * ContentValues for an insert or update. Mapper reads each Cursor row back into a model through a
 * Creator that the implementing class supplies.
 */
package com.zenteno.pengyouwan.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface RecentPlayCacheModel {
  String TABLE_NAME = "recentpaly";

  String _ID = "_id";

  String GAMEID = "gameid";

  String TYPE = "type";

  String DATA = "data";

  String MODIFYTIME = "modifytime";

  /**
   * Binds two placeholders in order, gameid first and then type; nothing makes that pair unique,
   * so the query can return several rows.
   */
  String SELECT_BY_GAMEID_AND_TYPE = ""
      + "select *\r\n"
      + "from recentpaly\r\n"
      + "where gameid = ?\r\n"
      + "and type = ?";

  /**
   * Because _id is an INTEGER PRIMARY KEY it aliases the SQLite rowid, so an insert without it
   * gets a new id; modifytime must be set on every insert or the NOT NULL constraint fails.
   */
  String CREATE_TABLE = ""
      + "CREATE TABLE recentpaly(\r\n"
      + "  _id INTEGER NOT NULL  PRIMARY KEY,\r\n"
      + "  gameid INTEGER NOT NULL,\r\n"
      + "  type INTEGER NOT NULL,\r\n"
      + "  data TEXT,\r\n"
      + "  modifytime TEXT NOT NULL\r\n"
      + ")";

  long _id();

  long gameid();

  long type();

  @Nullable
  String data();

  @NonNull
  String modifytime();

  /**
   * Self-typed so that setters chain and return the subclass.
   */
  class RecentPlayCacheMarshal<T extends RecentPlayCacheMarshal<T>> {
    protected ContentValues contentValues = new ContentValues();

    public RecentPlayCacheMarshal() {

    }

    public RecentPlayCacheMarshal(RecentPlayCacheModel copy) {
      _id(copy._id());
      gameid(copy.gameid());
      type(copy.type());
      data(copy.data());
      modifytime(copy.modifytime());
    }

    /**
     * Returns the live instance, so later setter calls change what an earlier caller holds.
     */
    public final ContentValues asContentValues() {
      return contentValues;
    }

    public T _id(long value) {
      contentValues.put(RecentPlayCacheModel._ID, value);
      return (T) this;
    }

    public T gameid(long value) {
      contentValues.put(RecentPlayCacheModel.GAMEID, value);
      return (T) this;
    }

    public T type(long value) {
      contentValues.put(RecentPlayCacheModel.TYPE, value);
      return (T) this;
    }

    public T data(String value) {
      contentValues.put(RecentPlayCacheModel.DATA, value);
      return (T) this;
    }

    public T modifytime(String value) {
      contentValues.put(RecentPlayCacheModel.MODIFYTIME, value);
      return (T) this;
    }
  }

  final class Mapper<T extends RecentPlayCacheModel> implements RowMapper<T> {
    private final Creator<T> creator;

    protected Mapper(Creator<T> creator) {
      this.creator = creator;
    }

    @Override
    @NonNull
    public T map(@NonNull Cursor cursor) {
      // Looks columns up by name, so the query must select all five; only data is checked for SQL
      // NULL, because it is the one nullable column.
      return creator.create(
          cursor.getLong(cursor.getColumnIndex(_ID)),
          cursor.getLong(cursor.getColumnIndex(GAMEID)),
          cursor.getLong(cursor.getColumnIndex(TYPE)),
          cursor.isNull(cursor.getColumnIndex(DATA)) ? null : cursor.getString(cursor.getColumnIndex(DATA)),
          cursor.getString(cursor.getColumnIndex(MODIFYTIME))
      );
    }

    public interface Creator<R extends RecentPlayCacheModel> {
      R create(long _id, long gameid, long type, @Nullable String data, @NonNull String modifytime);
    }
  }
}
