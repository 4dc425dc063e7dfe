/*
 * Describes a classify page payload: an optional banner, a list of TeamClassifyBean and a mutable
 * cache_time, read through a Gson adapter.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

public abstract  class AllClassifyModel implements Parcelable {

    @Nullable
    public abstract String  banner();

    public abstract ArrayList<TeamClassifyBean> list();

    /**
     * cache_time is a plain field, not an accessor, so the parcel code writes only banner and list
     * and does not carry it.
     */
    public long cache_time;

    public static TypeAdapter<AllClassifyModel> typeAdapter(Gson gson) {
        return new $AutoValue_AllClassifyModel.GsonTypeAdapter(gson);
    }

}
