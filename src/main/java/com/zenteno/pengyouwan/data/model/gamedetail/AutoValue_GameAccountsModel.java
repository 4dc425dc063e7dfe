/*
 * Makes GameAccountsModel Parcelable by storing its list of GameAccount in an Android Parcel with
 * Java serialization and reading it back through CREATOR. Unlike the other list models in this
 * package, it writes no null marker before the list.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_GameAccountsModel extends $AutoValue_GameAccountsModel {
  /**
   * Implementation of {@link Parcelable} interface.
   */
  public static final Parcelable.Creator<AutoValue_GameAccountsModel> CREATOR =
      new Parcelable.Creator<AutoValue_GameAccountsModel>() {
        @Override
        public AutoValue_GameAccountsModel createFromParcel(Parcel in) {
          // The object read back is exactly what writeSerializable stored, cast without a check to
          // a list of GameAccount.
          return new AutoValue_GameAccountsModel(
              (ArrayList<GameAccount>) in.readSerializable());
        }

        @Override
        public AutoValue_GameAccountsModel[] newArray(int size) {
          return new AutoValue_GameAccountsModel[size];
        }
      };

  AutoValue_GameAccountsModel(
      ArrayList<GameAccount> accounts) {
    super(accounts);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The list is serialized as a whole, so each GameAccount it holds has to be serializable for
    // the write to succeed.
    dest.writeSerializable(accounts());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
