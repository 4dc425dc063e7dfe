/*
 * Holds a game's version text, which may be null, together with favor_num and is_zan counts or
 * flags as ints. Gson reads it through typeAdapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GameVersionModel implements Parcelable {
    public static TypeAdapter<GameVersionModel> typeAdapter(Gson gson) {
        return new AutoValue_GameVersionModel.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String version_info();

    public abstract int favor_num();

    public abstract int is_zan();



}
