/*
 * Parcels AccountModel's single nullable account_id by writing an int marker before the string.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcel;

final class AutoValue_AccountModel extends $AutoValue_AccountModel {
  /**
   * createFromParcel mirrors writeToParcel. A leading 0 means a string follows, and any other int
   * means null, so a parcel holding 1 rebuilds the model with account_id null.
   */
  public static final Creator<AutoValue_AccountModel> CREATOR = new Creator<AutoValue_AccountModel>() {
    @Override
    public AutoValue_AccountModel createFromParcel(Parcel in) {
      return new AutoValue_AccountModel(
        in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_AccountModel[] newArray(int size) {
      return new AutoValue_AccountModel[size];
    }
  };

  AutoValue_AccountModel(
      String account_id) {
    super(account_id);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (account_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(account_id());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
