/*
 * Adds Android Parcel support to the game-group list value. writeToParcel stores banner_url,
 * use_cache and groups in that order, and CREATOR reads them back in the same order.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GameGroupList extends $AutoValue_GameGroupList {

  AutoValue_GameGroupList(
      final String banner_url,
      final int use_cache,
      final List<GameGroupModel> groups) {
    super(
        banner_url,
        use_cache,
        groups);
  }

  public static final Parcelable.Creator<AutoValue_GameGroupList> CREATOR = new Parcelable.Creator<AutoValue_GameGroupList>() {
    @Override
    public AutoValue_GameGroupList createFromParcel(Parcel in) {
      // A leading int 0 means a banner string follows and 1 means null, matching writeToParcel.
      // The groups list carries no such flag and is read with GameGroupModel's class loader.
      return new AutoValue_GameGroupList(in.readInt() == 0 ? in.readString() : null, in.readInt(), in.readArrayList(GameGroupModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_GameGroupList[] newArray(int size) {
      return new AutoValue_GameGroupList[size];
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
        dest.writeList(groups());
    }
}
