/*
 * Declares a banner entry of four nullable strings. create builds the parcelable implementation,
 * and typeAdapter gives Gson the adapter for reading and writing it as JSON.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FavorBannerListData implements Parcelable {


  public static TypeAdapter<FavorBannerListData> typeAdapter(Gson gson) {
    return new $AutoValue_FavorBannerListData.GsonTypeAdapter(gson);
  }

  /**
   * Argument order is h5_url, data_url, pic_url, title, matching the accessors and the parcel
   * layout.
   */
  public static FavorBannerListData create(@Nullable final String h5_url, @Nullable String data_url, @Nullable String pic_url, @Nullable String title) {
    return new AutoValue_FavorBannerListData(h5_url, data_url, pic_url, title);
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
