/*
 * Abstract value type pairing one group record with its games. create returns an
 * AutoValue_GameGroupModel, and typeAdapter returns the Gson adapter built from the given Gson.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class GameGroupModel implements Parcelable {

  public static TypeAdapter<GameGroupModel> typeAdapter(Gson gson) {
    return new $AutoValue_GameGroupModel.GsonTypeAdapter(gson);
  }

  public static GameGroupModel create(GroupModel groupModel, List<GameModel> games) {
    return new AutoValue_GameGroupModel(groupModel, games);
  }

  public abstract GroupModel group();

  public abstract List<GameModel> games();
}
