/*
 * Pairs a required VideoBannerBean with an optional BulletinBean for the top of a game's detail.
 * Gson reads it through typeAdapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GameVideoModel implements Parcelable{
    public static TypeAdapter<GameVideoModel> typeAdapter(Gson gson){
        return new AutoValue_GameVideoModel.GsonTypeAdapter(gson);
    }

    public abstract VideoBannerBean banner();

    @Nullable
    public abstract BulletinBean bulletin();
}
