/*
 * Makes BuyRecordModel Parcelable by storing its list of BuyRecordBean with Java serialization
 * inside an Android Parcel. An int marker in front records whether the list was null, and CREATOR
 * reads that marker before deciding whether to deserialize.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_BuyRecordModel extends $AutoValue_BuyRecordModel {
  /**
   * Implementation of {@link Parcelable} interface.
   */
  public static final Parcelable.Creator<AutoValue_BuyRecordModel> CREATOR =
      new Parcelable.Creator<AutoValue_BuyRecordModel>() {
        @Override
        public AutoValue_BuyRecordModel createFromParcel(Parcel in) {
          // Marker 0 means a serialized list follows. The cast is unchecked, so the element type
          // is trusted to match what was written.
          return new AutoValue_BuyRecordModel(
              in.readInt() == 0 ? (ArrayList<BuyRecordBean>) in.readSerializable() : null);
        }

        @Override
        public AutoValue_BuyRecordModel[] newArray(int size) {
          return new AutoValue_BuyRecordModel[size];
        }
      };

  AutoValue_BuyRecordModel(
      ArrayList<BuyRecordBean> list) {
    super(list);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Marker 1 records a null list, and nothing else is written.
    if (list() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The whole list goes through Java serialization, so every element in it has to be
      // serializable or the write throws.
      dest.writeSerializable(list());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
