/*
 * Makes BuyRecordBean Parcelable by writing phone_num, values and time as three consecutive
 * strings and reading them back in that order through CREATOR. No null markers are written.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BuyRecordBean extends $AutoValue_BuyRecordBean {
  /**
   * Implementation of {@link Parcelable} interface.
   */
  public static final Parcelable.Creator<AutoValue_BuyRecordBean> CREATOR =
      new Parcelable.Creator<AutoValue_BuyRecordBean>() {
        @Override
        public AutoValue_BuyRecordBean createFromParcel(Parcel in) {
          // The order must match writeToParcel exactly; since all three fields are strings, a
          // mismatch would silently put values into the wrong fields instead of failing.
          return new AutoValue_BuyRecordBean(
              in.readString(),
              in.readString(),
              in.readString());
        }

        @Override
        public AutoValue_BuyRecordBean[] newArray(int size) {
          return new AutoValue_BuyRecordBean[size];
        }
      };

  AutoValue_BuyRecordBean(
      String phone_num,
      String values,
      String time) {
    super(phone_num, values, time);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(phone_num());
    dest.writeString(values());
    dest.writeString(time());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
