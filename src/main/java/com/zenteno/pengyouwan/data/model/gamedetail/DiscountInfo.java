/*
 * Holds a nullable list of DiscountTagInfo entries. typeAdapter hands Gson the
 * AutoValue_DiscountInfo adapter, so this model is read from JSON through that adapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

public abstract class DiscountInfo implements Parcelable{

    public static TypeAdapter<DiscountInfo> typeAdapter(Gson gson) {
        return new AutoValue_DiscountInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract ArrayList<DiscountTagInfo> tag_infos();
}
