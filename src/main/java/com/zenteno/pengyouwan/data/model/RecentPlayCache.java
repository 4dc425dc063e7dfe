/*
 * Binds the recent-play table model to an AutoValue value type: MAPPER turns each cursor row into
 * an immutable AutoValue_RecentPlayCache, and Marshal builds the ContentValues for writes.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RecentPlayCache implements RecentPlayCacheModel {
    public final static Mapper<RecentPlayCache> MAPPER = new Mapper<>(new Mapper.Creator<RecentPlayCache>() {
        @Override
        public RecentPlayCache create(long _id, long gameid, long type, @Nullable String data, @NonNull String modifytime) {
            return new AutoValue_RecentPlayCache(_id, gameid, type, data, modifytime);
        }
    });

    /**
     * Closes the self type so that chained setters return Marshal.
     */
    public static final class Marshal extends RecentPlayCacheMarshal<Marshal> {
    }
}
