/*
 * Parcels a Collection's six fields in a fixed order, and only collection_icon is marked as
 * nullable with an int flag.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;

final class AutoValue_Collection extends $AutoValue_Collection {
  public static final Creator<AutoValue_Collection> CREATOR = new Creator<AutoValue_Collection>() {
    @Override
    public AutoValue_Collection createFromParcel(Parcel in) {
      // Reads must follow the exact order of writeToParcel: collection_id, the icon flag and
      // optional icon, name, type, type_id, has_banner. Reordering either side shifts every later
      // value.
      return new AutoValue_Collection(
        in.readString(),
        in.readInt() == 0 ? in.readString() : null,
        in.readString(),
        in.readInt(),
        in.readString(),
        in.readInt()
      );
    }

    @Override
    public AutoValue_Collection[] newArray(int size) {
      return new AutoValue_Collection[size];
    }
  };

  AutoValue_Collection(
      String collection_id,
      String collection_icon,
      String name,
      int type,
      String type_id,
      int has_banner) {
    super(collection_id, collection_icon, name, type, type_id, has_banner);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(collection_id());
    // Flag 0 comes before a present icon and 1 stands for null, matching the test in
    // createFromParcel.
    if (collection_icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(collection_icon());
    }
    dest.writeString(name());
    dest.writeInt(type());
    dest.writeString(type_id());
    dest.writeInt(has_banner());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
