/*
 * Defines the all_game SQLite table: its column names, the CREATE TABLE text, three select queries
 * and the row accessors a model provides. Mapper turns a Cursor row into a model through a
 * caller-supplied Creator, and AllGameMarshal fills a ContentValues one column at a time for
 * writes. The same column constants key the SQL text, the Cursor reads and the ContentValues puts,
 * so a renamed constant changes all three together.
 */
package com.zenteno.pengyouwan.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

/**
 * 全部游戏列表表结构
 */

public interface AllGameModel {
  String TABLE_NAME = "all_game";

  String GID = "gid";

  String GAMENAME = "gamename";

  String GAMEPIC = "gamepic";

  String PACKAGE_NAME = "package_name";

  String DISCOUNT = "discount";

  String BOXID = "boxid";

  String CHARACTER = "character";

  String TAG = "tag";

  String BOXTITLE = "boxtitle";

  String SPECIAL = "special";

  String TAGNAME = "tagname";

  String IS_LOCAL = "is_local";

  String PKG_URL = "pkg_url";

  String CREATE_TABLE = ""
      + "CREATE TABLE " + TABLE_NAME + " (\r\n"
      + "  " + GID + " INTEGER NOT NULL PRIMARY KEY,\r\n"
      + "  " + GAMENAME + " TEXT,\r\n"
      + "  " + GAMEPIC + " TEXT,\r\n"
      + "  " + PACKAGE_NAME + " TEXT,\r\n"
      + "  " + DISCOUNT + " TEXT,\r\n"
      + "  " + BOXID + " TEXT,\r\n"
      + "  " + CHARACTER + " TEXT ,\r\n"
      + "  " + TAG + " TEXT,\r\n"
      + "  " + BOXTITLE + " TEXT,\r\n"
      + "  " + SPECIAL + " TEXT,\r\n"
      + "  " + TAGNAME + " TEXT,\r\n"
      + "  " + IS_LOCAL + " TEXT,\r\n"
      + "  " + PKG_URL + " TEXT\r\n"
      + ")";

  String SELECT_ALL = ""
      + "select *\r\n"
      + "from " + TABLE_NAME;

  /**
   * The ? is bound by the caller with a game name; this is an exact equality match, not a LIKE
   * pattern.
   */
  String SELECT_BY_GAMENAME = ""
      + "select *\r\n"
      + "from " + TABLE_NAME + "\r\n"
      + "where " + TABLE_NAME + "." + GAMENAME + " = ?";

  /**
   * Matches on the primary key, so this yields at most one row.
   */
  String SELECT_BY_GID = ""
          + "select *\r\n"
          + "from " + TABLE_NAME + "\r\n"
          + "where " + TABLE_NAME + "." + GID + " = ?";

  /**
   * Primitive and non-null because the column is NOT NULL; Mapper reads it with getLong.
   */
  long gid();

  @Nullable
  String gamename();

  @Nullable
  String gamepic();

  @Nullable
  String package_name();

  @Nullable
  String discount();

  @Nullable
  String boxid();

  @Nullable
  String character();

  @Nullable
  String tag();

  @Nullable
  String boxtitle();

  @Nullable
  String special();

  @Nullable
  String tagname();

  @Nullable
  String is_local();

  @Nullable
  String pkg_url();

  /**
   * Holds nothing but the Creator, so one instance can map any number of rows. The Cursor must sit
   * on a row whose projection contains every column by name, as the select * queries above give.
   */
  final class Mapper<T extends AllGameModel> implements RowMapper<T> {
    private final Creator<T> creator;

    protected Mapper(Creator<T> creator) {
      this.creator = creator;
    }

    @Override
    public @NonNull T map(@NonNull Cursor cursor) {
      // Each column is found by name; text columns are tested with isNull first so a SQL NULL
      // becomes Java null. gid skips that test because the schema forbids NULL. A column absent
      // from the cursor makes getColumnIndex return -1. Arguments are passed in table column order
      // to match Creator.
      return creator.create(cursor.getLong(cursor.getColumnIndex(GID)),cursor.isNull(cursor.getColumnIndex(GAMENAME)) ? null : cursor.getString(cursor.getColumnIndex(GAMENAME)),cursor.isNull(cursor.getColumnIndex(GAMEPIC)) ? null : cursor.getString(cursor.getColumnIndex(GAMEPIC)),cursor.isNull(cursor.getColumnIndex(PACKAGE_NAME)) ? null : cursor.getString(cursor.getColumnIndex(PACKAGE_NAME)),cursor.isNull(cursor.getColumnIndex(DISCOUNT)) ? null : cursor.getString(cursor.getColumnIndex(DISCOUNT)),cursor.isNull(cursor.getColumnIndex(BOXID)) ? null : cursor.getString(cursor.getColumnIndex(BOXID)),cursor.isNull(cursor.getColumnIndex(CHARACTER)) ? null : cursor.getString(cursor.getColumnIndex(CHARACTER)),cursor.isNull(cursor.getColumnIndex(TAG)) ? null : cursor.getString(cursor.getColumnIndex(TAG)),cursor.isNull(cursor.getColumnIndex(BOXTITLE)) ? null : cursor.getString(cursor.getColumnIndex(BOXTITLE)),cursor.isNull(cursor.getColumnIndex(SPECIAL)) ? null : cursor.getString(cursor.getColumnIndex(SPECIAL)),cursor.isNull(cursor.getColumnIndex(TAGNAME)) ? null : cursor.getString(cursor.getColumnIndex(TAGNAME)),cursor.isNull(cursor.getColumnIndex(IS_LOCAL)) ? null : cursor.getString(cursor.getColumnIndex(IS_LOCAL)),cursor.isNull(cursor.getColumnIndex(PKG_URL)) ? null : cursor.getString(cursor.getColumnIndex(PKG_URL)));
    }

    /**
     * Lets callers choose the concrete model class; values arrive in column order, gid first, with
     * null standing for SQL NULL.
     */
    public interface Creator<R extends AllGameModel> {
      R create(long gid, @Nullable String gamename, @Nullable String gamepic, @Nullable String package_name, @Nullable String discount, @Nullable String boxid, @Nullable String character, @Nullable String tag, @Nullable String boxtitle, @Nullable String special, @Nullable String tagname, @Nullable String is_local, @Nullable String pkg_url);
    }
  }

  /**
   * The self type T lets each setter return the caller's subclass, so calls chain; every setter
   * puts one key into the shared contentValues and returns this.
   */
  class AllGameMarshal<T extends AllGameMarshal<T>> {
    /**
     * One ContentValues per marshal. asContentValues returns this same object, so setter calls
     * made afterwards still change what was returned.
     */
    protected ContentValues contentValues = new ContentValues();

    /**
     * A column whose setter is never called has no key at all, so an insert leaves it to the table
     * default and an update leaves it untouched.
     */
    public AllGameMarshal() {
    }

    /**
     * Copies all thirteen columns, nulls included. Null values are put as explicit nulls, so an
     * update built from a copy sets those columns to NULL.
     */
    public AllGameMarshal(AllGameModel copy) {
      gid(copy.gid());
      gamename(copy.gamename());
      gamepic(copy.gamepic());
      package_name(copy.package_name());
      discount(copy.discount());
      boxid(copy.boxid());
      character(copy.character());
      tag(copy.tag());
      boxtitle(copy.boxtitle());
      special(copy.special());
      tagname(copy.tagname());
      is_local(copy.is_local());
      pkg_url(copy.pkg_url());
    }

    public final ContentValues asContentValues() {
      return contentValues;
    }

    @SuppressWarnings("unchecked")
    public T gid(long gid) {
      contentValues.put(GID, gid);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T gamename(@Nullable String gamename) {
      contentValues.put(GAMENAME, gamename);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T gamepic(@Nullable String gamepic) {
      contentValues.put(GAMEPIC, gamepic);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T package_name(@Nullable String package_name) {
      contentValues.put(PACKAGE_NAME, package_name);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T discount(@Nullable String discount) {
      contentValues.put(DISCOUNT, discount);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T boxid(@Nullable String boxid) {
      contentValues.put(BOXID, boxid);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T character(@Nullable String character) {
      contentValues.put(CHARACTER, character);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(@Nullable String tag) {
      contentValues.put(TAG, tag);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T boxtitle(@Nullable String boxtitle) {
      contentValues.put(BOXTITLE, boxtitle);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T special(@Nullable String special) {
      contentValues.put(SPECIAL, special);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tagname(@Nullable String tagname) {
      contentValues.put(TAGNAME, tagname);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T is_local(@Nullable String is_local) {
      contentValues.put(IS_LOCAL, is_local);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T pkg_url(@Nullable String pkg_url) {
      contentValues.put(PKG_URL, pkg_url);
      return (T) this;
    }
  }
}
