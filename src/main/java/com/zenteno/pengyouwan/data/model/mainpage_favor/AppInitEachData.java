/*
 * Defines AppInitEachData as an abstract Parcelable with three nullable strings: icon_url_normal,
 * icon_url_press and icon_title. It provides a factory method and a Gson adapter hook.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AppInitEachData implements Parcelable {

    @Nullable
    public abstract String icon_url_normal();

    @Nullable
    public abstract String icon_url_press();

    @Nullable
    public abstract String icon_title();

    public static AppInitEachData create(String icon_url_normal, String icon_url_press, String icon_title) {
        return new AutoValue_AppInitEachData(icon_url_normal, icon_url_press, icon_title);
    }

    public static TypeAdapter<AppInitEachData> typeAdapter(Gson gson) {
        return new $AutoValue_AppInitEachData.GsonTypeAdapter(gson);
    }
}
