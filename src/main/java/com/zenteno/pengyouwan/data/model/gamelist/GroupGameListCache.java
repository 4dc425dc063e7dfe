/*
 * Concrete AutoValue row type for the groupgamelist cache table, supplying the cursor MAPPER and a
 * Marshal whose setters return Marshal for chaining.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GroupGameListCache implements GroupGameListCacheModel {
    public static final GroupGameListCacheModel.Mapper<GroupGameListCache> MAPPER = new GroupGameListCacheModel.Mapper<>(AutoValue_GroupGameListCache::new);

    public static final class Marshal extends GroupGameListCacheMarshal<GroupGameListCache.Marshal> {
    }
}
