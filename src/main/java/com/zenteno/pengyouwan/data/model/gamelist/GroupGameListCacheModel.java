/*
 * Defines a SQLite cache table keyed loosely by typeid, each row holding an optional data string
 * and a required modifytime string. Reads go from a Cursor through Mapper and a Creator into an
 * implementation. Writes go from the marshal's setters into ContentValues.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface GroupGameListCacheModel {
    String TABLE_NAME = "groupgamelist";
    String _ID = "_id";
    String TYPEID = "typeid";
    String DATA = "data";
    String MODIFYTIME = "modifytime";

    /**
     * SQLite fills _id when an insert omits it. typeid and modifytime are NOT NULL, and data alone
     * may be NULL.
     */
    String CREATE_TABLE = ""
            + "CREATE TABLE " + TABLE_NAME + "("
            + "\r\n    " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
            + "\r\n    " + TYPEID + " TEXT NOT NULL,"
            + "\r\n    " + DATA + " TEXT,"
            + "\r\n    " + MODIFYTIME + " TEXT NOT NULL"
            + "\r\n)";

    /**
     * Bind the typeid to the ?; with no UNIQUE constraint on typeid, several rows can come back.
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

    final class Mapper<T extends GroupGameListCacheModel> implements RowMapper<T> {
        private final GroupGameListCacheModel.Mapper.Creator<T> creator;

        protected Mapper(GroupGameListCacheModel.Mapper.Creator<T> creator) {
            this.creator = creator;
        }

        @NonNull
        @Override
        public T map(@NonNull Cursor cursor) {
            // getColumnIndex finds each column by name, and the isNull check keeps a NULL data
            // cell as null for the @Nullable data field.
            return creator.create(
                    cursor.getLong(cursor.getColumnIndex(_ID)),
                    cursor.getString(cursor.getColumnIndex(TYPEID)),
                    cursor.isNull(cursor.getColumnIndex(DATA)) ? null : cursor
                            .getString(cursor.getColumnIndex(DATA)),
                    cursor.getString(cursor.getColumnIndex(MODIFYTIME))
            );
        }

        public interface Creator<R extends GroupGameListCacheModel> {
            R create(long _id, @NonNull String typeid, @Nullable String data, @NonNull String modifytime);
        }

    }

    class GroupGameListCacheMarshal<T extends GroupGameListCacheModel.GroupGameListCacheMarshal<T>> {
        protected ContentValues contentValues = new ContentValues();

        public GroupGameListCacheMarshal() {
        }

        /**
         * Copies all four columns, including _id, so the resulting values address the same row id
         * as the source.
         */
        public GroupGameListCacheMarshal(GroupGameListCacheModel copy) {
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
            // The unchecked cast holds because a subclass passes itself as T, as Marshal does,
            // letting chained calls keep the subclass type.
            return (T) this;
        }

        public T typeid(@NonNull String typeid) {
            contentValues.put(TYPEID, typeid);
            return (T) this;
        }

        public T data(@Nullable String data) {
            // A null data is stored in the ContentValues as SQL NULL.
            contentValues.put(DATA, data);
            return (T) this;
        }

        public T modifytime(@NonNull String modifytime) {
            contentValues.put(MODIFYTIME, modifytime);
            return (T) this;
        }
    }

}
