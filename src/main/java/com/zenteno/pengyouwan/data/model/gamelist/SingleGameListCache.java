/*
 * Concrete AutoValue row type for the singlegamelist cache table, holding its cursor MAPPER and a
 * chainable Marshal.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SingleGameListCache implements SingleGameListCacheModel {
    public static final Mapper<SingleGameListCache> MAPPER = new Mapper<>(AutoValue_SingleGameListCache::new);

    public static final class Marshal extends SingleGameListCacheMarshal<SingleGameListCache.Marshal> {
    }
}
