/*
 * An immutable, Parcelable search-key value that pairs an int game_id and an int has_banner with
 * an optional game_name. It is built positionally through create or read from JSON through the
 * Gson adapter that typeAdapter returns.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FavorSearchKeyData implements Parcelable {
    public static FavorSearchKeyData create(
            int game_id,
            String game_name,
            int has_banner) {
        return new AutoValue_FavorSearchKeyData(game_id, game_name, has_banner);
    }

    public static TypeAdapter<FavorSearchKeyData> typeAdapter(Gson gson) {
        return new $AutoValue_FavorSearchKeyData.GsonTypeAdapter(gson);
    }

    public abstract int game_id();

    @Nullable
    public abstract String game_name();

    public abstract int has_banner();
}
