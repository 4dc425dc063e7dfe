/*
 * Ties the gamedetail row interface to AutoValue_GameDetailCache. MAPPER builds one from each
 * cursor row through its Creator callback, and Marshal chains column setters into ContentValues
 * for writes.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

public abstract class GameDetailCache implements GameDetailCacheModel {
    public static final Mapper<GameDetailCache> MAPPER = new Mapper<>(new Mapper.Creator<GameDetailCache>() {
        @Override
        public GameDetailCache create(long _id, long gameid, long type, String data, String modifytime) {
            return new AutoValue_GameDetailCache(_id, gameid, type, data, modifytime);
        }
    });

    public static final class Marshal extends GameDetailCacheMarshal<Marshal> {

    }
}
