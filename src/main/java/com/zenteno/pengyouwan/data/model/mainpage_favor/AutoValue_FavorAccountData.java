/*
 * Moves one account entry between Android Parcels. writeToParcel writes balance, os, channel_name
 * and account in that order, and CREATOR reads them back in the same order into a new instance,
 * whose constructor passes the four values to the superclass.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_FavorAccountData extends $AutoValue_FavorAccountData {

  public static final Parcelable.Creator<AutoValue_FavorAccountData> CREATOR
      = new Parcelable.Creator<AutoValue_FavorAccountData>() {
    @Override
    public AutoValue_FavorAccountData createFromParcel(Parcel in) {
      // Argument order must match the write order. Each nullable string is an int flag, followed
      // by the string only when the flag is 0.
      return new AutoValue_FavorAccountData(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_FavorAccountData[] newArray(int size) {
      return new AutoValue_FavorAccountData[size];
    }
  };

  AutoValue_FavorAccountData(
      @Nullable final String balance,
      final int os,
      @Nullable final String channel_name,
      @Nullable final String account) {
    super(balance, os, channel_name, account);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: balance null, os 2, channel_name "A" and account null write 1, 2, 0, "A", 1.
    if (balance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(balance());
    }
    dest.writeInt(os());
    if (channel_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(channel_name());
    }
    if (account() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(account());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
