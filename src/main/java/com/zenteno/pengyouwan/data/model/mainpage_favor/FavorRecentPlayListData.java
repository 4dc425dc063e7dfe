package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.aa_2;

import com.google.gson.f_2;
import com.google.gson.v_2;

import java.util.List;

/**
 * Holds id, position, two titles and a list of FavorRecentPlayListEachData. MainpageFavorData
 * nests it as recent_play.
 */
public abstract class FavorRecentPlayListData implements Parcelable {


  public static v_2<FavorRecentPlayListData> typeAdapter(f_2 gson) {
    return new $AutoValue_FavorRecentPlayListData.GsonTypeAdapter(gson);
  }

  /**
   * list may be null. After parceling, a non-null list comes back as an ArrayList.
   */
  public static FavorRecentPlayListData create(int id, int position, @aa_2 String module_title1, @aa_2 String module_title2, @aa_2 List<FavorRecentPlayListEachData> list) {
    return new AutoValue_FavorRecentPlayListData(id, position, module_title1, module_title2, list);
  }

  public abstract int id();
  public abstract int position();
  @aa_2
  public abstract String module_title1();
  @aa_2
  public abstract String module_title2();
  @aa_2
  public abstract List<FavorRecentPlayListEachData> list();
}
