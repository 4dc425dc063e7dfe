/*
 * Moves the recent-play block between Android Parcels: id, position, two module titles and a list
 * of FavorRecentPlayListEachData. writeToParcel writes the fields in that order and CREATOR reads
 * them back in the same order. Each nullable field is preceded by an int flag, 1 for null and 0
 * for present.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_FavorRecentPlayListData extends $AutoValue_FavorRecentPlayListData {

  public static final Parcelable.Creator<AutoValue_FavorRecentPlayListData> CREATOR
      = new Parcelable.Creator<AutoValue_FavorRecentPlayListData>() {
    @Override
    public AutoValue_FavorRecentPlayListData createFromParcel(Parcel in) {
      // The list is read with the element type's class loader, so the Parcel can find the class of
      // each element it reads.
      return new AutoValue_FavorRecentPlayListData(
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readArrayList(FavorRecentPlayListEachData.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_FavorRecentPlayListData[] newArray(int size) {
      return new AutoValue_FavorRecentPlayListData[size];
    }
  };

  AutoValue_FavorRecentPlayListData(
      final int id,
      final int position,
      @Nullable final String module_title1,
      @Nullable final String module_title2,
      @Nullable final List<FavorRecentPlayListEachData> list) {
    super(id, position, module_title1, module_title2, list);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeInt(position());
    if (module_title1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(module_title1());
    }
    if (module_title2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(module_title2());
    }
    // writeList writes each element through the Parcel's generic value writer. An empty list still
    // writes flag 0 and comes back as an empty list, not null.
    if (list() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(list());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
