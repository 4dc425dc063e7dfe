/*
 * Ties the gamelist row interface to AutoValue_PageCache. MAPPER builds instances from cursor
 * rows, and Marshal chains column setters into ContentValues.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

public abstract class PageCache implements GameListCacheModel {
    public static final Mapper<PageCache> MAPPER = new Mapper<>(new Mapper.Creator<PageCache>() {
        @Override
        public PageCache create(long _id, long gameid, long type, String data, String modifytime) {
            return new AutoValue_PageCache(_id, gameid, type, data, modifytime);
        }
    });

    public static final class Marshal extends GameListCacheMarshal<Marshal> {

    }
}
