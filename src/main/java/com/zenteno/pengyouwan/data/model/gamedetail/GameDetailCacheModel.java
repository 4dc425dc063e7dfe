/*
 * Defines the gamedetail table and converts in both directions between its rows and model objects.
 * Mapper reads the five columns of a Cursor row by name and hands them to a Creator that the
 * concrete model supplies. GameDetailCacheMarshal collects column values into a ContentValues,
 * either from chained setters or by copying an existing row model. It plugs into SQLDelight
 * through RowMapper.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

/**
 * 游戏页面缓存
 */

public interface GameDetailCacheModel {
    String TABLE_NAME = "gamedetail";

    String _ID = "_id";

    String GAMEID = "gameid";

    String TYPE = "type";

    String DATA = "data";

    String MODIFYTIME = "modifytime";

    String CREATE_TABLE = ""
            + "CREATE TABLE gamedetail(\r\n"
            + "  _id INTEGER NOT NULL  PRIMARY KEY,\r\n"
            + "  gameid INTEGER NOT NULL,\r\n"
            + "  type INTEGER NOT NULL,\r\n"
            + "  data TEXT,\r\n"
            + "  modifytime TEXT NOT NULL\r\n"
            + ")";

    /**
     * Binds a single argument, the game id. The schema does not make gameid unique, so this query
     * can return several rows for one game.
     */
    String SELECT_BY_GAMEID = ""
            + "select *\r\n"
            + "from gamedetail\r\n"
            + "where gameid = ?";

    long _id();

    long gameid();

    long type();

    @Nullable
    String data();

    @NonNull
    String modifytime();

    /**
     * Each column is looked up by name through getColumnIndex, so any query that returns these
     * five columns works, in whatever order they come.
     */
    final class Mapper<T extends GameDetailCacheModel> implements RowMapper<T> {
        private final GameDetailCacheModel.Mapper.Creator<T> creator;

        protected Mapper(Mapper.Creator<T> creator) {
            this.creator = creator;
        }

        @Override
        @NonNull
        public T map(@NonNull Cursor cursor) {
            // data is tested with isNull before it is read, so a NULL column maps explicitly to
            // null. Arguments go to the Creator in the order _id, gameid, type, data, modifytime.
            return creator.create(
                    cursor.getLong(cursor.getColumnIndex("_id")),
            cursor.getLong(cursor.getColumnIndex("gameid")),
            cursor.getLong(cursor.getColumnIndex("type")),
            cursor.isNull(cursor.getColumnIndex("data")) ? null : cursor.getString(cursor.getColumnIndex("data")),
            cursor.getString(cursor.getColumnIndex("modifytime"))
            );
        }

        /**
         * Lets each concrete model supply its own constructor, so Mapper stays generic;
         * GameDetailCache passes one that builds AutoValue_GameDetailCache.
         */
        public interface Creator<R extends GameDetailCacheModel> {
            R create(long _id, long gameid, long type, String data, String modifytime);
        }
    }

    /**
     * T is bound to the subclass itself, so each setter returns the subclass and chains keep their
     * type, as in new Marshal()._id(1).gameid(7).
     */
    class GameDetailCacheMarshal<T extends GameDetailCacheMarshal<T>> {
        /**
         * Holds only the columns whose setters were called. A column never set is absent from the
         * map, not stored as null.
         */
        protected ContentValues contentValues = new ContentValues();

        public GameDetailCacheMarshal() {
        }

        /**
         * Copies all five columns. A null data becomes an explicit NULL entry rather than being
         * left out.
         */
        public GameDetailCacheMarshal(GameDetailCacheModel copy) {
            _id(copy._id());
            gameid(copy.gameid());
            type(copy.type());
            data(copy.data());
            modifytime(copy.modifytime());
        }

        /**
         * Returns the live map, not a copy, so later setter calls still change what the caller
         * holds.
         */
        public final ContentValues asContentValues() {
            return contentValues;
        }

        public T _id(long _id) {
            contentValues.put(_ID, _id);
            // The unchecked cast holds only while the subclass names itself as T, as
            // GameDetailCache.Marshal does.
            return (T) this;
        }

        public T gameid(long gameid) {
            contentValues.put(GAMEID, gameid);
            return (T) this;
        }

        public T type(long type) {
            contentValues.put(TYPE, type);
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
