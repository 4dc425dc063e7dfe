/*
 * Defines the gamelist table with the same five-column layout as gamedetail, but its rows are
 * looked up by both gameid and type. Mapper turns a Cursor row into a model through a Creator that
 * the concrete class supplies. GameListCacheMarshal builds ContentValues from chained setters or
 * from a copied row. Both plug into SQLDelight through RowMapper.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

/**
 * 游戏列表页面缓存
 */

public interface GameListCacheModel {
    String TABLE_NAME = "gamelist";

    String _ID = "_id";

    String GAMEID = "gameid";

    String TYPE = "type";

    String DATA = "data";

    String MODIFYTIME = "modifytime";

    String CREATE_TABLE = ""
            + "CREATE TABLE gamelist(\r\n"
            + "  _id INTEGER NOT NULL  PRIMARY KEY,\r\n"
            + "  gameid INTEGER NOT NULL,\r\n"
            + "  type INTEGER NOT NULL,\r\n"
            + "  data TEXT,\r\n"
            + "  modifytime TEXT NOT NULL\r\n"
            + ")";

    /**
     * Takes two bound arguments in order, gameid then type. For example, binding 7 and 2 returns
     * only the rows with gameid 7 and type 2.
     */
    String SELECT_BY_GAMEID_AND_TYPE = ""
            + "select *\r\n"
            + "from gamelist\r\n"
            + "where gameid = ?\r\n"
            + "and type = ?";

    long _id();

    long gameid();

    long type();

    @Nullable
    String data();

    @NonNull
    String modifytime();

    /**
     * Reads columns by name through getColumnIndex, so column order in the result does not matter.
     */
    final class Mapper<T extends GameListCacheModel> implements RowMapper<T> {
        private final Creator<T> creator;

        protected Mapper(Mapper.Creator<T> creator) {
            this.creator = creator;
        }

        @Override
        @NonNull
        public T map(@NonNull Cursor cursor) {
            // data is read only after an isNull check, so a NULL column reaches the Creator as
            // null; the other four columns are NOT NULL in the schema.
            return creator.create(
                    cursor.getLong(cursor.getColumnIndex("_id")),
                    cursor.getLong(cursor.getColumnIndex("gameid")),
                    cursor.getLong(cursor.getColumnIndex("type")),
                    cursor.isNull(cursor.getColumnIndex("data")) ? null : cursor.getString(cursor.getColumnIndex("data")),
                    cursor.getString(cursor.getColumnIndex("modifytime"))
            );
        }

        /**
         * PageCache supplies the Creator that builds AutoValue_PageCache from the five column
         * values.
         */
        public interface Creator<R extends GameListCacheModel> {
            R create(long _id, long gameid, long type, String data, String modifytime);
        }
    }

    /**
     * The self-bounded T lets chained setters return the concrete Marshal type instead of this
     * base class.
     */
    class GameListCacheMarshal<T extends GameListCacheMarshal<T>> {
        /**
         * Columns whose setters were never called stay out of the map entirely, rather than being
         * written as null.
         */
        protected ContentValues contentValues = new ContentValues();

        public GameListCacheMarshal() {
        }

        /**
         * Copies every column from the given row, so the result can write back a full row.
         */
        public GameListCacheMarshal(GameListCacheModel copy) {
            _id(copy._id());
            gameid(copy.gameid());
            type(copy.type());
            data(copy.data());
            modifytime(copy.modifytime());
        }

        /**
         * Returns the same instance each time, so it still reflects any setter called afterwards.
         */
        public final ContentValues asContentValues() {
            return contentValues;
        }

        public T _id(long _id) {
            contentValues.put(_ID, _id);
            // This cast holds because PageCache.Marshal passes itself as T.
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
