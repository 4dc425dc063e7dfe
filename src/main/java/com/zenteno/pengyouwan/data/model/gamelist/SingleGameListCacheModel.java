/*
 * Holds the schema, query and row conversion for a SQLite cache table of typeid, optional data and
 * modifytime strings. Mapper turns a Cursor row into an implementation via a Creator, and the
 * marshal builds ContentValues column by column for writes.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface SingleGameListCacheModel {
    String TABLE_NAME = "singlegamelist";
    String _ID = "_id";
    String TYPEID = "typeid";
    String DATA = "data";
    String MODIFYTIME = "modifytime";

    /**
     * data is the only nullable column. Leaving out _id lets AUTOINCREMENT pick a new id, while a
     * missing typeid or modifytime makes the insert fail.
     */
    String CREATE_TABLE = ""
            + "CREATE TABLE " + TABLE_NAME + "("
            + "\r\n    " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
            + "\r\n    " + TYPEID + " TEXT NOT NULL,"
            + "\r\n    " + DATA + " TEXT,"
            + "\r\n    " + MODIFYTIME + " TEXT NOT NULL"
            + "\r\n)";

    /**
     * Returns every row whose typeid equals the bound ?, which can be more than one since typeid
     * is not UNIQUE.
     */
    String SELECT_BY_TYPEID = ""
            + "select *" + "\r\n"
            + "from " + TABLE_NAME + "\r\n"
            + "where " + TYPEID + " = ?";

    long _id();

    @NonNull
    String typeid();

    @Nullable
    String data();

    @NonNull
    String modifytime();

    final class Mapper<T extends SingleGameListCacheModel> implements RowMapper<T> {
        private final Creator<T> creator;

        protected Mapper(Creator<T> creator) {
            this.creator = creator;
        }

        @NonNull
        @Override
        public T map(@NonNull Cursor cursor) {
            // A column absent from the cursor gives index -1 from getColumnIndex. The NULL test on
            // data keeps null instead of reading it as a string.
            return creator.create(
                    cursor.getLong(cursor.getColumnIndex(_ID)),
                    cursor.getString(cursor.getColumnIndex(TYPEID)),
                    cursor.isNull(cursor.getColumnIndex(DATA)) ? null : cursor
                            .getString(cursor.getColumnIndex(DATA)),
                    cursor.getString(cursor.getColumnIndex(MODIFYTIME))
            );
        }

        public interface Creator<R extends SingleGameListCacheModel> {
            R create(long _id, @NonNull String typeid, @Nullable String data, @NonNull String modifytime);
        }

    }

    class SingleGameListCacheMarshal<T extends SingleGameListCacheMarshal<T>> {
        protected ContentValues contentValues = new ContentValues();

        public SingleGameListCacheMarshal() {
        }

        /**
         * Copies all four fields, _id included, so the values carry the source row's id.
         */
        public SingleGameListCacheMarshal(SingleGameListCacheModel copy) {
            _id(copy._id());
            typeid(copy.typeid());
            data(copy.data());
            modifytime(copy.modifytime());
        }

        /**
         * Returns the live ContentValues, not a copy, so setter calls after this still change it.
         */
        public final ContentValues asContentValues() {
            return contentValues;
        }

        public T _id(long _id) {
            contentValues.put(_ID, _id);
            return (T) this;
        }

        public T typeid(@NonNull String typeid) {
            contentValues.put(TYPEID, typeid);
            return (T) this;
        }

        public T data(@Nullable String data) {
            contentValues.put(DATA, data);
            return (T) this;
        }

        public T modifytime(@NonNull String modifytime) {
            contentValues.put(MODIFYTIME, modifytime);
            return (T) this;
        }
    }

}
