/*
 * Abstract value type for a list of game groups with a nullable banner URL and an int use_cache.
 * create builds the AutoValue_GameGroupList implementation, and typeAdapter supplies its Gson
 * adapter from the given Gson.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class GameGroupList implements Parcelable {
  public static TypeAdapter<GameGroupList> typeAdapter(Gson gson) {
    return new $AutoValue_GameGroupList.GsonTypeAdapter(gson);
  }

  public static GameGroupList create(String banner_url, int use_cache, List<GameGroupModel> groups) {
    return new AutoValue_GameGroupList(banner_url, use_cache, groups);
  }

  @Nullable public abstract String banner_url();

  public abstract int use_cache();

  public abstract List<GameGroupModel> groups();
}
