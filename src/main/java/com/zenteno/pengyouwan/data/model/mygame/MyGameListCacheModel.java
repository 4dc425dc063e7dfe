/*
 * Schema and row plumbing for the SQLite my_game table, used with SQLDelight's RowMapper. Column
 * name constants, CREATE_TABLE and two queries define the table. Mapper reads a cursor row into
 * any type through a supplied Creator. MyGameListCacheMarshal collects column values into
 * ContentValues for writing. The accessor methods at the end are the shape every row type must
 * provide; the marshal's copy constructor reads through them, and Mapper fills the matching
 * Creator arguments from the same columns.
 */
package com.zenteno.pengyouwan.data.model.mygame;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface MyGameListCacheModel {

    String TABLE_NAME = "my_game";

    String _ID = "_id";
    String PACKAGE_NAME = "package_name";
    String GAME_ID = "game_id";
    String GAME_NAME = "game_name";
    String GAME_ICON = "game_icon";
    String PACKAGE_URL = "package_url";
    String HAS_BANNER = "has_banner";
    String CTIME = "ctime";

    final class Mapper<T extends MyGameListCacheModel> implements RowMapper<T> {

        /**
         * Factory called once per mapped row. MyGameListCache passes the AutoValue constructor
         * here.
         */
        private final Creator<T> myGameInfo;

        protected Mapper(Creator<T> myGameInfo) {
            this.myGameInfo = myGameInfo;
        }

        /**
         * Arguments are passed by position, so this parameter order must match both the order map
         * reads the columns in and the row constructor's order.
         */
        public interface Creator<R extends MyGameListCacheModel> {
            R create(
                    long _id,
                    @NonNull String package_name,
                    @Nullable String game_id,
                    @Nullable String game_name,
                    @Nullable String game_icon,
                    @Nullable String package_url,
                    @Nullable Long hash_banner,
                    @Nullable String ctime);
        }

        @Override
        @NonNull
        public T map(@NonNull Cursor cursor) {
            // Columns are looked up by name, so the cursor must select all eight, as SELECT_ALL
            // and SELECT_BY_PACKAGE_NAME do. The _id and package_name columns are read without a
            // null check because the table declares them NOT NULL. Every other column is checked
            // with isNull first, so a SQL NULL becomes Java null instead of whatever getString or
            // getLong return for a null column.
            return myGameInfo.create(cursor.getLong(cursor.getColumnIndex(_ID)),
                    cursor.getString(cursor.getColumnIndex(PACKAGE_NAME)),
                    cursor.isNull(cursor.getColumnIndex(GAME_ID)) ? null
                            : cursor.getString(cursor.getColumnIndex(GAME_ID)),
                    cursor.isNull(cursor.getColumnIndex(GAME_NAME)) ? null
                            : cursor.getString(cursor.getColumnIndex(GAME_NAME)),
                    cursor.isNull(cursor.getColumnIndex(GAME_ICON)) ? null
                            : cursor.getString(cursor.getColumnIndex(GAME_ICON)),
                    cursor.isNull(cursor.getColumnIndex(PACKAGE_URL)) ? null
                            : cursor.getString(cursor.getColumnIndex(PACKAGE_URL)),
                    cursor.isNull(cursor.getColumnIndex(HAS_BANNER)) ? null
                            : cursor.getLong(cursor.getColumnIndex(HAS_BANNER)),
                    cursor.isNull(cursor.getColumnIndex(CTIME)) ? null
                            : cursor.getString(cursor.getColumnIndex(CTIME)));
        }
    }

    /**
     * Self-typed builder: each setter returns T, so a subclass such as MyGameListCache.Marshal can
     * chain calls and get its own type back.
     */
    class MyGameListCacheMarshal<T extends MyGameListCacheMarshal<T>> {

        /**
         * Starts empty, and only columns whose setter has been called are present in it.
         */
        protected ContentValues contentValues = new ContentValues();

        public MyGameListCacheMarshal() {

        }

        /**
         * Copies all eight columns from an existing row, including null ones, which ContentValues
         * keeps as explicit null values.
         */
        public MyGameListCacheMarshal(MyGameListCacheModel myGameInfo) {
            this._id(myGameInfo._id());
            this.package_name(myGameInfo.package_name());
            this.game_id(myGameInfo.game_id());
            this.game_name(myGameInfo.game_name());
            this.game_icon(myGameInfo.game_icon());
            this.package_url(myGameInfo.package_url());
            this.has_banner(myGameInfo.has_banner());
            this.ctime(myGameInfo.ctime());
        }


        /**
         * Returns the same map the setters write to, so later setter calls keep changing what was
         * returned.
         */
        public final ContentValues asContentValues() {
            return contentValues;
        }

        public T _id(long _id) {
            contentValues.put(_ID, _id);
            // The unchecked cast holds as long as T is the concrete subclass being built.
            return (T) this;
        }

        public T package_name(String package_name) {
            contentValues.put(PACKAGE_NAME, package_name);
            return (T) this;
        }

        public T game_id(@Nullable String game_id) {
            contentValues.put(GAME_ID, game_id);
            return (T) this;
        }

        public T game_name(@Nullable String game_name) {
            contentValues.put(GAME_NAME, game_name);
            return (T) this;
        }

        public T game_icon(@Nullable String game_icon) {
            contentValues.put(GAME_ICON, game_icon);
            return (T) this;
        }

        public T package_url(@Nullable String package_url) {
            contentValues.put(PACKAGE_URL, package_url);
            return (T) this;
        }

        /**
         * A null value stores SQL NULL for has_banner, and Mapper maps that back to null.
         */
        public T has_banner(@Nullable Long hash_banner) {
            contentValues.put(HAS_BANNER, hash_banner);
            return (T) this;
        }

        public T ctime(@Nullable String ctime) {
            contentValues.put(CTIME, ctime);
            return (T) this;
        }
    }

    String CREATE_TABLE = "CREATE TABLE my_game (\r\n"
            + "  _id INTEGER NOT NULL PRIMARY KEY,\r\n"
            + "  package_name TEXT NOT NULL,\r\n"
            + "  game_id TEXT,\r\n"
            + "  game_name TEXT,\r\n"
            + "  game_icon TEXT,\r\n"
            + "  package_url TEXT,\r\n"
            + "  has_banner INTEGER,\r\n"
            + "  ctime TEXT\r\n"
            + ")";

    String SELECT_ALL = "select *\r\n"
            + "from my_game";

    /**
     * The ? placeholder takes the package name as a bound argument when the query runs.
     */
    String SELECT_BY_PACKAGE_NAME = "select *\r\n"
            + "from my_game\r\n"
            + "where package_name = ?";

    /**
     * Row id, read from the INTEGER primary key column.
     */
    long _id();

    @NonNull
    String package_name();

    @Nullable
    String game_id();

    @Nullable
    String game_name();

    @Nullable
    String game_icon();

    @Nullable
    String package_url();

    @Nullable
    Long has_banner();

    @Nullable
    String ctime();
}
