/*
 * Makes DiscountInfo Parcelable by storing its list of DiscountTagInfo with Java serialization in
 * an Android Parcel. An int marker placed first records whether the list was null, so a null list
 * round-trips as null.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_DiscountInfo extends $AutoValue_DiscountInfo {
  /**
   * Implementation of {@link Parcelable} interface.
   */
  public static final Parcelable.Creator<AutoValue_DiscountInfo> CREATOR =
      new Parcelable.Creator<AutoValue_DiscountInfo>() {
        @Override
        public AutoValue_DiscountInfo createFromParcel(Parcel in) {
          // A marker of 0 means the serialized list follows. The cast is unchecked, so the stored
          // element type is taken on trust.
          return new AutoValue_DiscountInfo(
              in.readInt() == 0 ? (ArrayList<DiscountTagInfo>) in.readSerializable() : null);
        }

        @Override
        public AutoValue_DiscountInfo[] newArray(int size) {
          return new AutoValue_DiscountInfo[size];
        }
      };

  AutoValue_DiscountInfo(
      ArrayList<DiscountTagInfo> tag_infos) {
    super(tag_infos);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Marker 1 is written for a null list and nothing follows it. Otherwise marker 0 precedes the
    // list, and each tag inside must be serializable.
    if (tag_infos() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(tag_infos());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
