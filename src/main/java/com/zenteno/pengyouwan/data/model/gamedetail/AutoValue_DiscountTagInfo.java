/*
 * Makes DiscountTagInfo Parcelable by writing tag_name and detail as strings, then voucher_id and
 * channel_id as ints, and rebuilding the bean in the same order through CREATOR.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DiscountTagInfo extends $AutoValue_DiscountTagInfo {
  /**
   * Implementation of {@link Parcelable} interface.
   */
  public static final Parcelable.Creator<AutoValue_DiscountTagInfo> CREATOR =
      new Parcelable.Creator<AutoValue_DiscountTagInfo>() {
        @Override
        public AutoValue_DiscountTagInfo createFromParcel(Parcel in) {
          // Reads follow the write order exactly. The two strings come first, then the two ints,
          // and swapping either pair would put values into the wrong fields without any error.
          return new AutoValue_DiscountTagInfo(
              in.readString(),
              in.readString(),
              in.readInt(),
              in.readInt());
        }

        @Override
        public AutoValue_DiscountTagInfo[] newArray(int size) {
          return new AutoValue_DiscountTagInfo[size];
        }
      };

  AutoValue_DiscountTagInfo(
      String tag_name,
      String detail,
      int voucher_id,
      int channel_id) {
    super(tag_name, detail, voucher_id, channel_id);
  }

  /**
   * The strings are written with no null marker, and the ints are primitives, so every field
   * always occupies its slot in the parcel.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(tag_name());
    dest.writeString(detail());
    dest.writeInt(voucher_id());
    dest.writeInt(channel_id());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
