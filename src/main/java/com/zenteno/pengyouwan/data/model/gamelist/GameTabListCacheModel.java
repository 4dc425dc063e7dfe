/*
 * Describes a SQLite cache table that stores an optional data string per typeid together with a
 * modifytime string. Mapper reads a Cursor row into any implementation through a Creator, and the
 * marshal collects column values into ContentValues for writes. Both use the same column-name
 * constants as the SQL text.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface GameTabListCacheModel {
    String TABLE_NAME = "gametablist";
    String _ID = "_id";
    String TYPEID = "typeid";
    String DATA = "data";
    String MODIFYTIME = "modifytime";

    /**
     * Only data may be NULL. An insert lacking typeid or modifytime fails, and SQLite assigns _id
     * when it is left out. The \r\n pieces only lay out the SQL text.
     */
    String CREATE_TABLE = ""
            + "CREATE TABLE " + TABLE_NAME + "("
            + "\r\n    " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
            + "\r\n    " + TYPEID + " TEXT NOT NULL,"
            + "\r\n    " + DATA + " TEXT,"
            + "\r\n    " + MODIFYTIME + " TEXT NOT NULL"
            + "\r\n)";

    /**
     * typeid is not UNIQUE, so this can match several rows; the single ? takes the typeid.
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

    final class Mapper<T extends GameTabListCacheModel> implements RowMapper<T> {
        private final Creator<T> creator;

        protected Mapper(Creator<T> creator) {
            this.creator = creator;
        }

        @NonNull
        @Override
        public T map(@NonNull Cursor cursor) {
            // Columns are found by name, so the column order of select * does not matter. A NULL
            // data cell becomes null instead of going through getString.
            return creator.create(
                    cursor.getLong(cursor.getColumnIndex(_ID)),
                    cursor.getString(cursor.getColumnIndex(TYPEID)),
                    cursor.isNull(cursor.getColumnIndex(DATA)) ? null : cursor
                            .getString(cursor.getColumnIndex(DATA)),
                    cursor.getString(cursor.getColumnIndex(MODIFYTIME))
            );
        }

        public interface Creator<R extends GameTabListCacheModel> {
            R create(long _id, @NonNull String typeid, @Nullable String data, @NonNull String modifytime);
        }

    }

    class GameTabListCacheMarshal<T extends GameTabListCacheMarshal<T>> {
        /**
         * Setters write into this one instance and asContentValues returns it as is, so later
         * setter calls also change values already handed out.
         */
        protected ContentValues contentValues = new ContentValues();

        public GameTabListCacheMarshal() {
        }

        public GameTabListCacheMarshal(GameTabListCacheModel copy) {
            _id(copy._id());
            typeid(copy.typeid());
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
