/*
 * Defines AppInitData as an abstract Parcelable with a nullable tags list and an int is_action,
 * with a factory method and a Gson adapter hook for building it.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AppInitData implements Parcelable {

    @Nullable
    public abstract List<AppInitEachData> tags();

    public abstract int is_action();

    /**
     * The second argument, ifShow, becomes the is_action value of the new instance.
     */
    public static AppInitData create(List<AppInitEachData> tags, int ifShow) {
        return new AutoValue_AppInitData(tags, ifShow);
    }

    /**
     * Returns a new instance of the adapter nested in $AutoValue_AppInitData for the given Gson,
     * so callers can register it when building their Gson.
     */
    public static TypeAdapter<AppInitData> typeAdapter(Gson gson) {
        return new $AutoValue_AppInitData.GsonTypeAdapter(gson);
    }
}
