/*
 * Pairs a game's tag list with its description text. It is Serializable rather than Parcelable,
 * and Gson reads it through typeAdapter.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class GameTagAndDescModel implements Serializable{
    public static TypeAdapter<GameTagAndDescModel> typeAdapter(Gson gson) {
        return new AutoValue_GameTagAndDescModel.GsonTypeAdapter(gson);
    }

    public abstract ArrayList<GameTag> game_tag();

    public abstract String  game_desc();
}
