/*
 * Holds one game tag, an id and a name. It is Serializable as well as Parcelable so that
 * GameTagAndDescModel's Serializable tag list can hold it.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

public abstract class GameTag implements Parcelable, Serializable {

    public static TypeAdapter<GameTag> typeAdapter(Gson gson){
        return new AutoValue_GameTag.GsonTypeAdapter(gson);
    }
    public abstract int tag_id();

    public abstract String tag_name();
    

}
