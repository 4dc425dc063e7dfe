/*
 * Describes one row of the "user" table: its column names, the SQL that creates and queries it,
 * and read accessors. Mapper turns the current Cursor row into a model through a Creator the
 * caller supplies. UserCacheMarshal fills ContentValues for writes. Reads and writes use the same
 * four column-name constants, so renaming a column means changing the constant and the
 * CREATE_TABLE text together.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface UserCacheModel {
    String TABLE_NAME = "user";

    String _ID = "_id";
    String USERID = "userid";
    String DATA = "data";
    String MODIFYTIME = "modifytime";

    String CREATE_TABLE = "CREATE TABLE "+TABLE_NAME+"(\r\n" +
            "    "+_ID+" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\r\n" +
            "    "+USERID+" TEXT NOT NULL,\r\n" +
            "    "+DATA+" TEXT,\r\n" +
            "    "+MODIFYTIME+" TEXT NOT NULL\r\n" +
            ")";

    String SELETE_ALL = "select *\r\n" +
            "from "+TABLE_NAME;

    /**
     * Takes one bind argument; userid has no UNIQUE constraint in CREATE_TABLE, so several rows
     * can match.
     */
    String SELECT_BY_USERID = "select *\r\n" +
            "from "+TABLE_NAME+"\r\n" +
            "where "+USERID+" = ?";


    long _id();

    @NonNull
    String userid();

    @Nullable
    String data();

    @NonNull
    String modifytime();


    /**
     * Column indexes are looked up by name on every map call, so the cursor may list columns in
     * any order but must contain all four.
     */
    final class Mapper<T extends UserCacheModel> implements RowMapper<T> {
        private final Creator<T> creator;

        protected Mapper(Creator<T> creator) {
            this.creator = creator;
        }

        @NonNull
        @Override
        public T map(@NonNull Cursor cursor) {
            // data is the only nullable column; the isNull check keeps a SQL NULL as null, while
            // the other three columns are read as they come.
            return creator.create(
                    cursor.getLong(cursor.getColumnIndex(_ID)),
                    cursor.getString(cursor.getColumnIndex(USERID)),
                    cursor.isNull(cursor.getColumnIndex(DATA)) ? null : cursor.getString(cursor.getColumnIndex(DATA)),
                    cursor.getString(cursor.getColumnIndex(MODIFYTIME))
            );
        }

        public interface Creator<R extends UserCacheModel> {
            R create(long _id, String userid, String data, String modifytime);
        }
    }

    /**
     * T is the caller's own subclass, so each setter returns that type for chaining. The copy
     * constructor writes all four columns, _id included, and asContentValues hands out the live
     * map rather than a copy.
     */
    class UserCacheMarshal<T extends UserCacheMarshal<T>> {
        protected ContentValues contentValues;

        public UserCacheMarshal() {
            contentValues = new ContentValues();
        }

        public UserCacheMarshal(UserCacheModel copy) {
            this();
            _id(copy._id());
            userid(copy.userid());
            data(copy.data());
            modifytime(copy.modifytime());
        }

        public final ContentValues asContentValues() {
            return contentValues;
        }

        public T _id(long _id) {
            contentValues.put(_ID, _id);
            return (T) this;
        }

        public T userid(String userid) {
            contentValues.put(USERID, userid);
            return (T) this;
        }

        public T data(String data) {
            contentValues.put(DATA, data);
            return (T) this;
        }

        public T modifytime(String modifytime) {
            contentValues.put(MODIFYTIME, modifytime);
            return (T) this;
        }
    }
}
