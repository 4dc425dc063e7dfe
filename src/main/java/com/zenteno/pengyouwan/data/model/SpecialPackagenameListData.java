/*
 * Carries a nullable list of package name strings and a refresh time; typeAdapter reads it from
 * JSON, and it can be passed as a Parcelable.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SpecialPackagenameListData implements Parcelable {
    @Nullable
    public abstract List<String> packagelist();

    public abstract long refresh_time();


    public static TypeAdapter<SpecialPackagenameListData> typeAdapter(Gson gson) {
        return new $AutoValue_SpecialPackagenameListData.GsonTypeAdapter(gson);
    }

    /**
     * Builds an instance without JSON parsing; packagelist may be null because it is marked
     * nullable.
     */
    public static SpecialPackagenameListData create(final List<String> packagelist, final long refresh_time) {
        return new AutoValue_SpecialPackagenameListData(packagelist, refresh_time);
    }
}
