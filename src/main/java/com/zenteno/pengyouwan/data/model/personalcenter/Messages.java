/*
 * Immutable wrapper around a list of MessageCount entries, built through AutoValue, Parcelable,
 * and read from JSON through the Gson adapter from typeAdapter.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Messages implements Parcelable{
    public static Messages create(List<MessageCount> objects) {
        return new AutoValue_Messages(objects);
    }
    public abstract List<MessageCount> objects();

    public static TypeAdapter<Messages> typeAdapter(Gson gson) {
        return new $AutoValue_Messages.GsonTypeAdapter(gson);
    }
}
