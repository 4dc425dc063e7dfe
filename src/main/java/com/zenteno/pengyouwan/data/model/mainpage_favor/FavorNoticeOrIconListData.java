/*
 * Declares the entry type shared by the icon list and the notice list of the main page data.
 * create builds the parcelable implementation, and typeAdapter gives Gson the adapter for JSON.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FavorNoticeOrIconListData implements Parcelable {

  public static TypeAdapter<FavorNoticeOrIconListData> typeAdapter(Gson gson) {
    return new $AutoValue_FavorNoticeOrIconListData.GsonTypeAdapter(gson);
  }

  /**
   * All four strings may be null, and create does no checking.
   */
  public static FavorNoticeOrIconListData create(@Nullable final String h5_url, @Nullable String data_url, @Nullable String pic_url, @Nullable String title) {
    return new AutoValue_FavorNoticeOrIconListData(h5_url, data_url, pic_url, title);
  }

  @Nullable
  public abstract String  h5_url();
  @Nullable
  public abstract String data_url();
  @Nullable
  public abstract String pic_url();
  @Nullable
  public abstract String title();

}
