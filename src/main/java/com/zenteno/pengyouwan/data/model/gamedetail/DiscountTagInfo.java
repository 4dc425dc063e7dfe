/*
 * Describes one discount tag: voucher and channel ids plus a tag name and detail text. None of
 * these are marked nullable, and typeAdapter lets Gson read it.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DiscountTagInfo implements Parcelable {

    public static TypeAdapter<DiscountTagInfo> typeAdapter(Gson gson){
        return new AutoValue_DiscountTagInfo.GsonTypeAdapter(gson);
    }

    public abstract int voucher_id();

    public abstract int channel_id();

    public abstract String tag_name();

    public abstract String detail();
}
