/*
 * Public entry point for the games-list value: create builds the Parcelable implementation, and
 * typeAdapter supplies its Gson adapter, so callers do not name the concrete classes.
 */
package com.zenteno.pengyouwan.data.model.mygame;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

public abstract class MyGameInfoList implements Parcelable {
    public abstract ArrayList<MyGameInfo> games();

    public static MyGameInfoList create(ArrayList<MyGameInfo> games) {
        return new AutoValue_MyGameInfoList(games);
    }

    public static TypeAdapter<MyGameInfoList> typeAdapter(Gson gson) {
        return new AutoValue_MyGameInfoList.GsonTypeAdapter(gson);
    }
}
