/*
 * Describes a Parcelable bulletin with info text, a URL and an optional h5url. Its JSON conversion
 * uses the adapter that typeAdapter creates from the supplied Gson.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class BulletinBean implements Parcelable {

    public abstract String bulletin_info();

    public abstract String bulletin_url();

    /**
     * h5url is the only value here marked as possibly null.
     */
    @Nullable
    public abstract String h5url();

    public static TypeAdapter<BulletinBean> typeAdapter(Gson gson) {
        return new $AutoValue_BulletinBean.GsonTypeAdapter(gson);
    }
}
