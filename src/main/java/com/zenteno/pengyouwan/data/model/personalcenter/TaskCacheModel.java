/*
 * Describes the task cache table (name, column constants, schema and per-user query) and the row
 * accessors an implementing type provides. Mapper builds one row object from the current Cursor
 * row through a supplied Creator, and TaskCacheMarshal gathers column values into ContentValues
 * for inserts or updates. Both rely on the same constants as CREATE_TABLE, so a column rename must
 * change constant and schema together.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

/**
 * 我的任务的缓存
 */
public interface TaskCacheModel {
    String TABLE_NAME = "task";

    String _ID = "_id";

    String USERID = "userid";

    String DATA = "data";

    String MODIFYTIME = "modifytime";

    /**
     * data is the only column that may hold NULL; _id is filled in by SQLite when an insert omits
     * it.
     */
    String CREATE_TABLE = "CREATE TABLE task(\r\n"
            + "    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\r\n"
            + "    userid TEXT NOT NULL,\r\n"
            + "    data TEXT,\r\n"
            + "    modifytime TEXT NOT NULL\r\n"
            + ")";

    /**
     * The ? takes a user id; userid is not unique, so several rows may come back for one user.
     */
    String SELECT_BY_USERID = "select *\r\n"
            + "from task\r\n"
            + "where userid = ?";

    long _id();

    @NonNull
    String userid();

    @Nullable
    String data();

    @NonNull
    String modifytime();

    final class Mapper<T extends TaskCacheModel> implements RowMapper<T> {
        public interface Creator<R extends TaskCacheModel> {
            R create(long _id, String userid, String data, String modifytime);
        }

        private final Creator<T> creator;

        protected Mapper(Creator<T> creator) {
            this.creator = creator;
        }

        @Override
        @NonNull
        public T map(@NonNull Cursor cursor) {
            // Each column is located by name, so the cursor must contain all four; a NULL data
            // value becomes Java null.
            return creator.create(
                    cursor.getLong(cursor.getColumnIndex(_ID)),
                    cursor.getString(cursor.getColumnIndex(USERID)),
                    cursor.isNull(cursor.getColumnIndex(DATA)) ? null : cursor.getString(cursor.getColumnIndex(DATA)),
                    cursor.getString(cursor.getColumnIndex(MODIFYTIME))
            );
        }
    }

    /**
     * T is the concrete subclass, so setters return it and can be chained on the subclass.
     */
    class TaskCacheMarshal<T extends TaskCacheMarshal<T>> {
        protected ContentValues contentValues = new ContentValues();

        public TaskCacheMarshal() {

        }

        /**
         * Copies every column including _id, so the resulting values point at the copied row's
         * key; use the no-arg constructor for a new row.
         */
        public TaskCacheMarshal(TaskCacheModel copy) {
            this._id(copy._id());
            this.userid(copy.userid());
            this.data(copy.data());
            this.modifytime(copy.modifytime());
        }

        public final ContentValues asContentValues() {
            return contentValues;
        }

        public T _id(long _id) {
            this.contentValues.put(_ID, _id);
            return (T) this;
        }

        public T userid(String userid) {
            this.contentValues.put(USERID, userid);
            return (T) this;
        }

        public T data(String data) {
            this.contentValues.put(DATA, data);
            return (T) this;
        }

        public T modifytime(String modifytime) {
            this.contentValues.put(MODIFYTIME, modifytime);
            return (T) this;
        }

    }

}
