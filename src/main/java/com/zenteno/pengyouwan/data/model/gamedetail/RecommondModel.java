/*
 * Holds a list of GameInfoBean games with an optional banner string. Gson reads it through
 * typeAdapter, and cache_time is a separate mutable field that callers set themselves.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

public abstract class RecommondModel implements Parcelable {
    public long cache_time;

    public static TypeAdapter<RecommondModel> typeAdapter(Gson gson){
        return new AutoValue_RecommondModel.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String banner();


    public abstract ArrayList<GameInfoBean> game_infos();
}
