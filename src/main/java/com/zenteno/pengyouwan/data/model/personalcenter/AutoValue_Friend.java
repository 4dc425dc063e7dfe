/*
 * Parcels a Friend's five fields in a fixed order without any null markers.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;

final class AutoValue_Friend extends $AutoValue_Friend {
  public static final Creator<AutoValue_Friend> CREATOR = new Creator<AutoValue_Friend>() {
    @Override
    public AutoValue_Friend createFromParcel(Parcel in) {
      // The read order of string, string, int, long, string must match writeToParcel exactly.
      // Since no null flag is written, null Strings depend on Parcel's own readString and
      // writeString handling.
      return new AutoValue_Friend(
        in.readString(),
        in.readString(),
        in.readInt(),
        in.readLong(),
        in.readString()
      );
    }

    @Override
    public AutoValue_Friend[] newArray(int size) {
      return new AutoValue_Friend[size];
    }
  };

  AutoValue_Friend(
      String friend_id,
      String name,
      int type,
      long reward_ticket,
      String invite_people) {
    super(friend_id, name, type, reward_ticket, invite_people);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(friend_id());
    dest.writeString(name());
    dest.writeInt(type());
    dest.writeLong(reward_ticket());
    dest.writeString(invite_people());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
