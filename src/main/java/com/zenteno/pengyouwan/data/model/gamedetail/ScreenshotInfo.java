/*
 * Holds a game's screenshots as a pic_type int and a nullable list of picture strings. Gson reads
 * both through typeAdapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

public abstract class ScreenshotInfo implements Parcelable {


    public static TypeAdapter<ScreenshotInfo> typeAdapter(Gson gson) {
        return new AutoValue_ScreenshotInfo.GsonTypeAdapter(gson);
    }

    public abstract int pic_type();

    @Nullable
    public abstract ArrayList<String> pictures();
}
