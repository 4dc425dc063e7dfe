/*
 * Holds three nullable strings for a game's video banner: background, video URL and picture. Gson
 * reads them through the AutoValue_VideoBannerBean adapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VideoBannerBean implements Parcelable {
    public static TypeAdapter<VideoBannerBean> typeAdapter(Gson gson){
        return new AutoValue_VideoBannerBean.GsonTypeAdapter(gson);
    }
    @Nullable
    public abstract String video_bkg();

    @Nullable
    public abstract String video_url();

    @Nullable
    public abstract String video_pic();
}
