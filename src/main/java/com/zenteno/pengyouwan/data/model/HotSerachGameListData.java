/*
 * Wraps a nullable list of hot-search game entries. create builds an instance, and typeAdapter
 * returns the Gson adapter that reads and writes it. The type declares Parcelable so instances can
 * pass through a Parcel.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class HotSerachGameListData implements Parcelable{

    @Nullable
    public abstract List<CommonGameListEach> hot_search();

    public static HotSerachGameListData create(List<CommonGameListEach> hot_search)
    {
        return new AutoValue_HotSerachGameListData(hot_search);
    }

    public static TypeAdapter<HotSerachGameListData> typeAdapter(Gson gson)
    {
        return new $AutoValue_HotSerachGameListData.GsonTypeAdapter(gson);
    }

}
