/*
 * Immutable value that is either a section header carrying a header string or an entry carrying
 * data of type T; AutoValue generates the implementation and its Gson adapter.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SectionEntity<T> {

    public abstract boolean isHeader();

    @Nullable
    public abstract T data();

    @Nullable
    public abstract String header();

    public static <T> SectionEntity create(boolean isHeader, T data, String header) {
        return new AutoValue_SectionEntity<>(isHeader, data, header);
    }

    /**
     * The TypeToken gives Gson the concrete T, which erasure would otherwise hide when reading the
     * data property.
     */
    public static <T> TypeAdapter<SectionEntity<T>> typeAdapter(Gson gson, TypeToken<? extends SectionEntity<T>> typeToken) {
        return new AutoValue_SectionEntity.GsonTypeAdapter<>(gson, typeToken);
    }

}
