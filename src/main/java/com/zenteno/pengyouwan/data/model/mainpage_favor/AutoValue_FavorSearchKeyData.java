/*
 * Moves one search keyword entry (game_id, game_name, has_banner) between Android Parcels.
 * writeToParcel and CREATOR use the same order, and only the nullable game_name is preceded by an
 * int flag.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_FavorSearchKeyData extends $AutoValue_FavorSearchKeyData {

  public static final Parcelable.Creator<AutoValue_FavorSearchKeyData> CREATOR
      = new Parcelable.Creator<AutoValue_FavorSearchKeyData>() {
    @Override
    public AutoValue_FavorSearchKeyData createFromParcel(Parcel in) {
      return new AutoValue_FavorSearchKeyData(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt());
    }

    @Override
    public AutoValue_FavorSearchKeyData[] newArray(int size) {
      return new AutoValue_FavorSearchKeyData[size];
    }
  };

  AutoValue_FavorSearchKeyData(
      final int game_id,
      @Nullable final String game_name,
      final int has_banner) {
    super(game_id, game_name, has_banner);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: game_id 3, game_name "abc" and has_banner 1 write 3, 0, "abc", 1. With game_name
    // null they write 3, 1, 1.
    dest.writeInt(game_id());
    if (game_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_name());
    }
    dest.writeInt(has_banner());
  }

  /**
   * Returns 0 since the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
