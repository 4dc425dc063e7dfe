/*
 * Wraps an optional list of purchase entries as a Parcelable value, with typeAdapter supplying its
 * Gson adapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

/**
 * 购买记录
 */

public abstract class BuyRecordModel implements Parcelable {

    /**
     * cache_time is a public mutable field, unlike the abstract accessor values, so callers can
     * set it after an instance exists.
     */
    public long cache_time;

    @Nullable
    public abstract ArrayList<BuyRecordBean> list();

    public static TypeAdapter<BuyRecordModel> typeAdapter(Gson gson) {
        return new $AutoValue_BuyRecordModel.GsonTypeAdapter(gson);
    }
}
