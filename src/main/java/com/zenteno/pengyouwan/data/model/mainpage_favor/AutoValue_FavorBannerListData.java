/*
 * Moves one banner entry (h5_url, data_url, pic_url, title) between Android Parcels. writeToParcel
 * writes each field as an int flag, 1 for null or 0 followed by the string. CREATOR reads four
 * flag-and-string pairs back in the same order, so the two methods must change together.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_FavorBannerListData extends $AutoValue_FavorBannerListData {

  public static final Parcelable.Creator<AutoValue_FavorBannerListData> CREATOR
      = new Parcelable.Creator<AutoValue_FavorBannerListData>() {
    @Override
    public AutoValue_FavorBannerListData createFromParcel(Parcel in) {
      // Each argument consumes one flag and, only if the flag is 0, one string. Java evaluates
      // arguments left to right, which keeps the reads in write order.
      return new AutoValue_FavorBannerListData(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_FavorBannerListData[] newArray(int size) {
      return new AutoValue_FavorBannerListData[size];
    }
  };

  AutoValue_FavorBannerListData(
      @Nullable final String h5_url,
      @Nullable final String data_url,
      @Nullable final String pic_url,
      @Nullable final String title) {
    super(h5_url, data_url, pic_url, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (h5_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(h5_url());
    }
    if (data_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(data_url());
    }
    if (pic_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pic_url());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
