/*
 * Makes ChargeDetailIntroModel Parcelable by writing charge_intro, num and can_jump into an
 * Android Parcel and reading them back through CREATOR in the same order. There is no null marker
 * for the string.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChargeDetailIntroModel extends $AutoValue_ChargeDetailIntroModel {
  /**
   * Implementation of {@link Parcelable} interface.
   */
  public static final Parcelable.Creator<AutoValue_ChargeDetailIntroModel> CREATOR =
      new Parcelable.Creator<AutoValue_ChargeDetailIntroModel>() {
        @Override
        public AutoValue_ChargeDetailIntroModel createFromParcel(Parcel in) {
          // The order is string, then num, then can_jump. Swapping the two int reads would not
          // fail; it would silently exchange the values.
          return new AutoValue_ChargeDetailIntroModel(
              in.readString(),
              in.readInt(),
              in.readInt());
        }

        @Override
        public AutoValue_ChargeDetailIntroModel[] newArray(int size) {
          return new AutoValue_ChargeDetailIntroModel[size];
        }
      };

  AutoValue_ChargeDetailIntroModel(
      String charge_intro,
      int num,
      int can_jump) {
    super(charge_intro, num, can_jump);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here defines the layout that createFromParcel reads.
    dest.writeString(charge_intro());
    dest.writeInt(num());
    dest.writeInt(can_jump());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
