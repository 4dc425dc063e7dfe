/*
 * Parcels a flat game list made of a nullable banner URL, a use_cache int and a nullable list of
 * games. Each nullable value is preceded by an int flag, where 0 means present and 1 means null.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GameListModel extends $AutoValue_GameListModel {

  AutoValue_GameListModel(
      final String banner_url,
      final int use_cache,
      final List<GameModel> games) {
    super(
        banner_url,
        use_cache,
        games);
  }

  public static final Parcelable.Creator<AutoValue_GameListModel> CREATOR = new Parcelable.Creator<AutoValue_GameListModel>() {
    @Override
    public AutoValue_GameListModel createFromParcel(Parcel in) {
      // Reads a flag, an optional string, use_cache, a flag and an optional list. For a null
      // banner and a non-null list, the parcel holds 1, use_cache, 0 and then the list.
      return new AutoValue_GameListModel(in.readInt() == 0 ? in.readString() : null, in.readInt(), in.readInt() == 0 ? in.readArrayList(GameModel.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_GameListModel[] newArray(int size) {
      return new AutoValue_GameListModel[size];
    }
  };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (banner_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(banner_url());
        }
        dest.writeInt(use_cache());
        if (games() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(games());
        }
    }
}
