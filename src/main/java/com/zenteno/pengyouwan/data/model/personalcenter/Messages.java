package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.f_2;
import com.google.gson.v_2;

import java.util.List;

@AutoValue
public abstract class Messages implements Parcelable{
    /**
     * Stores the list passed in; a null list throws.
     */
    public static Messages create(List<MessageCount> objects) {
        return new AutoValue_Messages(objects);
    }
    public abstract List<MessageCount> objects();

    public static v_2<Messages> typeAdapter(f_2 gson) {
        return new $AutoValue_Messages.GsonTypeAdapter(gson);
    }
}
