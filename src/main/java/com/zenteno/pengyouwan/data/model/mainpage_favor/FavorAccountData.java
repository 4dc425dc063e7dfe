/*
 * Declares the account entry through abstract accessors. create builds the package-private
 * parcelable implementation, and typeAdapter hands Gson an adapter for converting it to and from
 * JSON.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FavorAccountData implements Parcelable {

  public static TypeAdapter<FavorAccountData> typeAdapter(Gson gson) {
    return new $AutoValue_FavorAccountData.GsonTypeAdapter(gson);
  }

  /**
   * Only os is required; the three strings may be null and are kept as null.
   */
  public static FavorAccountData create(@Nullable final String balance, final int os, @Nullable String channel_name, @Nullable String account) {
    return new AutoValue_FavorAccountData(balance, os, channel_name, account);
  }

  @Nullable
  public abstract String  balance();                  //余额
  public abstract int os();                           //操作系统
  @Nullable
  public abstract String channel_name();              //渠道名称
  @Nullable
  public abstract String account();                   //账号


}
