/*
 * Moves one notice or icon entry between Android Parcels, with the same four nullable strings as
 * the banner entry. writeToParcel and CREATOR share one layout: h5_url, data_url, pic_url and
 * title in turn, each as an int flag of 1 for null, or 0 followed by the string.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_FavorNoticeOrIconListData extends $AutoValue_FavorNoticeOrIconListData {

  public static final Parcelable.Creator<AutoValue_FavorNoticeOrIconListData> CREATOR
      = new Parcelable.Creator<AutoValue_FavorNoticeOrIconListData>() {
    // Rebuilds an instance by reading the four flag-and-string pairs in write order. A parcel
    // written with a different layout would shift every later field.
    @Override
    public AutoValue_FavorNoticeOrIconListData createFromParcel(Parcel in) {
      return new AutoValue_FavorNoticeOrIconListData(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    // The Parcel framework calls this to allocate arrays of this type; every slot starts as null.
    @Override
    public AutoValue_FavorNoticeOrIconListData[] newArray(int size) {
      return new AutoValue_FavorNoticeOrIconListData[size];
    }
  };

  AutoValue_FavorNoticeOrIconListData(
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

  @Override
  public int describeContents() {
    return 0;
  }
}
