package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcelable;
import android.support.annotation.aa_2;

import com.google.gson.f_2;
import com.google.gson.v_2;

public abstract class FavorAccountData implements Parcelable {

  /**
   * Returns a new $AutoValue_FavorAccountData.GsonTypeAdapter built from the given gson argument
   * on every call.
   */
  public static v_2<FavorAccountData> typeAdapter(f_2 gson) {
    return new $AutoValue_FavorAccountData.GsonTypeAdapter(gson);
  }

  /**
   * The three strings may be null. os is a plain int and has no null state.
   */
  public static FavorAccountData create(@aa_2 final String balance, final int os, @aa_2 String channel_name, @aa_2 String account) {
    return new AutoValue_FavorAccountData(balance, os, channel_name, account);
  }

  @aa_2
  public abstract String  balance();                  //余额
  public abstract int os();                           //操作系统
  @aa_2
  public abstract String channel_name();              //渠道名称
  @aa_2
  public abstract String account();                   //账号


}
