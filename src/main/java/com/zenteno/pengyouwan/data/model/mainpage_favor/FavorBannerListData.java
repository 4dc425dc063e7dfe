package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.aa_2;

import com.google.gson.f_2;
import com.google.gson.v_2;

public abstract class FavorBannerListData implements Parcelable {


  /**
   * Returns a new $AutoValue_FavorBannerListData.GsonTypeAdapter built from the given gson
   * argument on every call.
   */
  public static v_2<FavorBannerListData> typeAdapter(f_2 gson) {
    return new $AutoValue_FavorBannerListData.GsonTypeAdapter(gson);
  }

  /**
   * Any of the four strings may be null, and parceling keeps null distinct.
   */
  public static FavorBannerListData create(@aa_2 final String h5_url, @aa_2 String data_url, @aa_2 String pic_url, @aa_2 String title) {
    return new AutoValue_FavorBannerListData(h5_url, data_url, pic_url, title);
  }

  @aa_2
  public abstract String  h5_url();
  @aa_2
  public abstract String data_url();
  @aa_2
  public abstract String pic_url();
  @aa_2
  public abstract String title();

}
