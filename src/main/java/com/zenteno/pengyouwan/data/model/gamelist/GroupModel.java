/*
 * Immutable, parcelable group entry with an int id, an optional data URL and a group name, built
 * by create or from JSON.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GroupModel implements Parcelable {
    public static TypeAdapter<GroupModel> typeAdapter(Gson gson) {
        return new AutoValue_GroupModel.GsonTypeAdapter(gson);
    }

    public static GroupModel create(int group_id, String data_url, String group_name) {
        return new AutoValue_GroupModel(group_id, data_url, group_name);
    }

    public abstract int group_id();

    @Nullable
    public abstract String data_url();

    /**
     * AutoValue rejects null here, so both create and JSON input need a group name.
     */
    public abstract String group_name();
}
