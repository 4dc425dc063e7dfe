/*
 * Describes a generic response envelope with an int code, an optional payload of type T, an
 * optional message and a deprecated usecache value. The two static methods hand construction and
 * JSON conversion to AutoValue_CommonBean. typeAdapter takes the Gson instance together with a
 * TypeToken of the full parameterized type.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CommonBean<T> {
    public abstract int code();

    @Nullable
    public abstract T data();

    @Nullable
    public abstract String msg();

    @Deprecated
    public abstract int usecache();

    /**
     * Returns the raw CommonBean type, so callers do not get the T parameter back without a cast.
     */
    public static <T> CommonBean create(int code, T data, String msg, int usecache) {
        return new AutoValue_CommonBean<T>(code, data, msg, usecache);
    }

    public static <T> TypeAdapter<CommonBean<T>> typeAdapter(Gson gson, TypeToken<? extends CommonBean<T>> typeToken) {
        return new AutoValue_CommonBean.GsonTypeAdapter<T>(gson, typeToken);
    }
}
