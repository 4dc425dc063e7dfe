/*
 * Makes BulletinBean Parcelable by writing its three strings into an Android Parcel and rebuilding
 * the bean from them through CREATOR. The nullable h5url is preceded by an int marker, and the two
 * sides must read and write fields in exactly the same order.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BulletinBean extends $AutoValue_BulletinBean {
  /**
   * Implementation of {@link Parcelable} interface.
   */
  public static final Parcelable.Creator<AutoValue_BulletinBean> CREATOR =
      new Parcelable.Creator<AutoValue_BulletinBean>() {
        @Override
        public AutoValue_BulletinBean createFromParcel(Parcel in) {
          // Reads run in write order: bulletin_info, then bulletin_url, then the marker that
          // decides whether h5url follows.
          return new AutoValue_BulletinBean(
              in.readString(),
              in.readString(),
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_BulletinBean[] newArray(int size) {
          return new AutoValue_BulletinBean[size];
        }
      };

  AutoValue_BulletinBean(
      String bulletin_info,
      String bulletin_url,
      String h5url) {
    super(bulletin_info, bulletin_url, h5url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(bulletin_info());
    dest.writeString(bulletin_url());
    // Marker 1 means null and nothing follows; marker 0 means the string comes next. Reading
    // checks for 0 before calling readString.
    if (h5url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(h5url());
    }
  }

  /**
   * Returning 0 declares that the parcel carries no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
