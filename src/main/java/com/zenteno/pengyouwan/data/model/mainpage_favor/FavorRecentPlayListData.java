/*
 * Declares the recent-play block: an id and position, two module titles and a nullable list of
 * recent-play entries. create builds the parcelable implementation, and typeAdapter gives Gson its
 * JSON adapter.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class FavorRecentPlayListData implements Parcelable {


  public static TypeAdapter<FavorRecentPlayListData> typeAdapter(Gson gson) {
    return new $AutoValue_FavorRecentPlayListData.GsonTypeAdapter(gson);
  }

  public static FavorRecentPlayListData create(int id, int position, @Nullable String module_title1, @Nullable String module_title2, @Nullable List<FavorRecentPlayListEachData> list) {
    return new AutoValue_FavorRecentPlayListData(id, position, module_title1, module_title2, list);
  }

  public abstract int id();
  public abstract int position();
  @Nullable
  public abstract String module_title1();
  @Nullable
  public abstract String module_title2();
  /**
   * May be null, which stays distinct from an empty list when parcelled.
   */
  @Nullable
  public abstract List<FavorRecentPlayListEachData> list();
}
