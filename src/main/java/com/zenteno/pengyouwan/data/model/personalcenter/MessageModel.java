/*
 * Immutable wrapper around one message string, built through AutoValue, Parcelable, and read from
 * JSON through the Gson adapter from typeAdapter.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MessageModel implements Parcelable {
    public static MessageModel create(String message) {
        return new AutoValue_MessageModel(message);
    }
    public abstract String message();

    public static TypeAdapter<MessageModel> typeAdapter(Gson gson) {
        return new $AutoValue_MessageModel.GsonTypeAdapter(gson);
    }
}
