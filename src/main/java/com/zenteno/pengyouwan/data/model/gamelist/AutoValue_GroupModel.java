/*
 * Parcels a group record as group_id, group_name, and then data_url behind a presence flag.
 * CREATOR reads the values back in that order.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GroupModel extends $AutoValue_GroupModel {

  AutoValue_GroupModel(
      final int group_id,
      final String group_name,
      final String data_url) {
    super(
        group_id,
        group_name,
        data_url);
  }

  public static final Parcelable.Creator<AutoValue_GroupModel> CREATOR = new Parcelable.Creator<AutoValue_GroupModel>() {
    @Override
    public AutoValue_GroupModel createFromParcel(Parcel in) {
      // group_name has no flag and relies on Parcel's own string encoding. For data_url, a leading
      // int 0 means a string follows and 1 means null.
      return new AutoValue_GroupModel(in.readInt(), in.readString(), in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_GroupModel[] newArray(int size) {
      return new AutoValue_GroupModel[size];
    }
  };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(group_id());
        dest.writeString(group_name());
        if (data_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(data_url());
        }
    }
}
