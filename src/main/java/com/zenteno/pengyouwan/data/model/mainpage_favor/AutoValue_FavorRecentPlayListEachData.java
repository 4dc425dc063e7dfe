/*
 * Moves one recently played game entry between Android Parcels: four ints, five nullable strings
 * and two nullable lists, of FavorAccountData and FavorProductData. writeToParcel writes them in
 * constructor order and CREATOR reads them back in that same order. The nested account and product
 * entries therefore travel inside this parcel and are rebuilt as each list is read.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_FavorRecentPlayListEachData extends $AutoValue_FavorRecentPlayListEachData {

  public static final Parcelable.Creator<AutoValue_FavorRecentPlayListEachData> CREATOR
      = new Parcelable.Creator<AutoValue_FavorRecentPlayListEachData>() {
    @Override
    public AutoValue_FavorRecentPlayListEachData createFromParcel(Parcel in) {
      // Reads game_id, channel_id, os and has_banner without flags. Each string and list then
      // starts with an int flag, and its value follows only when the flag is 0.
      return new AutoValue_FavorRecentPlayListEachData(
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readArrayList(FavorAccountData.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readArrayList(FavorProductData.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_FavorRecentPlayListEachData[] newArray(int size) {
      return new AutoValue_FavorRecentPlayListEachData[size];
    }
  };

  AutoValue_FavorRecentPlayListEachData(
      final int game_id,
      final int channel_id,
      final int os,
      final int has_banner,
      @Nullable final String channel_name,
      @Nullable final String game_icon,
      @Nullable final String game_name,
      @Nullable final String tips,
      @Nullable final String banner_pic,
      @Nullable final List<FavorAccountData> account,
      @Nullable final List<FavorProductData> product) {
    super(game_id, channel_id, os, has_banner, channel_name, game_icon, game_name, tips, banner_pic, account,
        product);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The four ints come first, with no flag. Moving any write here means moving the matching read
    // in CREATOR to the same position.
    dest.writeInt(game_id());
    dest.writeInt(channel_id());
    dest.writeInt(os());
    dest.writeInt(has_banner());
    if (channel_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(channel_name());
    }
    if (game_icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_icon());
    }
    if (game_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_name());
    }
    if (tips() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(tips());
    }
    if (banner_pic() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(banner_pic());
    }
    // A null list writes only flag 1. An empty list writes 0 and an empty list payload, so null
    // and empty stay distinct after reading.
    if (account() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(account());
    }
    if (product() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(product());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
