/*
 * Immutable pair of an icon number and a name for one sharing target, generated by AutoValue with
 * Gson and Parcelable support.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SharePlatform implements Parcelable{


    public abstract int platform_icon();

    public abstract String platform_name();

    public static SharePlatform create(int platform_icon, String platform_name) {
        return new AutoValue_SharePlatform(platform_icon, platform_name);
    }

    public static TypeAdapter<SharePlatform> typeAdapter(Gson gson) {
        return new AutoValue_SharePlatform.GsonTypeAdapter(gson);
    }

}
