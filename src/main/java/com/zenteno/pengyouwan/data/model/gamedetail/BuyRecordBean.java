/*
 * Describes a Parcelable purchase entry of three strings, phone_num, time and values, with
 * typeAdapter supplying a Gson adapter bound to the given Gson.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class BuyRecordBean implements Parcelable{

    public abstract String phone_num();

    public abstract String time();

    public abstract String values();

    public static TypeAdapter<BuyRecordBean> typeAdapter(Gson gson) {
        return new $AutoValue_BuyRecordBean.GsonTypeAdapter(gson);
    }
}
