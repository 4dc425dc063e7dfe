/*
 * Binds the my_game model to its immutable row class. MAPPER turns cursor rows into
 * AutoValue_MyGameListCache, and Marshal builds ContentValues.
 */
package com.zenteno.pengyouwan.data.model.mygame;

public abstract class MyGameListCache implements MyGameListCacheModel {
    public static final Mapper<MyGameListCache> MAPPER =
            new Mapper<>(AutoValue_MyGameListCache::new);

    public static final class Marshal extends MyGameListCacheMarshal<Marshal> {

    }
}
