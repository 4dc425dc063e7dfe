/*
 * Wraps the recently played games that its Gson adapter parses, and passes them between components
 * as a Parcelable.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class RecentPlayModel implements Parcelable {

    /**
     * A plain field outside the AutoValue properties, so the generated adapter, parceling and
     * equals ignore it.
     */
    public long cache_time;

    @Nullable
    public abstract ArrayList<RecentPlayBean> game_infos();

    public static TypeAdapter<RecentPlayModel> typeAdapter(Gson gson) {
        return new $AutoValue_RecentPlayModel.GsonTypeAdapter(gson);
    }
}
