/*
 * An immutable value that describes one recently played game entry. It holds four int fields, five
 * optional display strings, and nested lists of FavorAccountData and FavorProductData. Callers
 * build it positionally through create or read it from JSON with the Gson adapter that typeAdapter
 * returns.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class FavorRecentPlayListEachData implements Parcelable {
    /**
     * Arguments are forwarded in this exact order. Swapping two of the four ints, such as
     * channel_id and game_id, still compiles but stores each value under the wrong accessor.
     */
    public static FavorRecentPlayListEachData create(
            int channel_id,
            int game_id,
            int has_banner,
            int os,
            String banner_pic,
            String channel_name,
            String game_icon,
            String game_name,
            String tips,
            List<FavorAccountData> account,
            List<FavorProductData> product) {
        return new AutoValue_FavorRecentPlayListEachData(channel_id, game_id, has_banner, os, banner_pic, channel_name, game_icon, game_name, tips, account, product);
    }

    /**
     * Each call builds a new adapter bound to the given Gson, so callers that parse repeatedly can
     * keep one adapter.
     */
    public static TypeAdapter<FavorRecentPlayListEachData> typeAdapter(Gson gson) {
        return new $AutoValue_FavorRecentPlayListEachData.GsonTypeAdapter(gson);
    }

    public abstract int channel_id();

    public abstract int game_id();

    public abstract int has_banner();

    public abstract int os();

    @Nullable
    public abstract String banner_pic();

    @Nullable
    public abstract String channel_name();

    @Nullable
    public abstract String game_icon();

    @Nullable
    public abstract String game_name();

    @Nullable
    public abstract String tips();

    @Nullable
    public abstract List<FavorAccountData> account();

    @Nullable
    public abstract List<FavorProductData> product();
}
