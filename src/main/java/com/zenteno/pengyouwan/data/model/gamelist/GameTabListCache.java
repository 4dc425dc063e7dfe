/*
 * Concrete AutoValue row type for the gametablist cache table, exposing a cursor MAPPER and a
 * self-typed Marshal for building ContentValues.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GameTabListCache implements GameTabListCacheModel {
    public static final GameTabListCacheModel.Mapper<GameTabListCache> MAPPER = new Mapper<>(AutoValue_GameTabListCache::new);

    public static final class Marshal extends GameTabListCacheMarshal<GameTabListCache.Marshal> {
    }
}
