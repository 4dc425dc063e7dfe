/*
 * Concrete MyGameInfoList that Android can pass in a Parcel. The whole games list goes through
 * Java serialization: writeToParcel writes it, and CREATOR reads it back into a new instance.
 */
package com.zenteno.pengyouwan.data.model.mygame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_MyGameInfoList extends $AutoValue_MyGameInfoList {
  public static final Parcelable.Creator<AutoValue_MyGameInfoList> CREATOR
      = new Parcelable.Creator<AutoValue_MyGameInfoList>() {
        @Override
        public AutoValue_MyGameInfoList createFromParcel(Parcel in) {
          // The unchecked cast relies on writeToParcel having written an ArrayList. A null read
          // makes the constructor throw.
          return new AutoValue_MyGameInfoList((ArrayList<MyGameInfo>) in.readSerializable());
        }
        @Override
        public AutoValue_MyGameInfoList[] newArray(int size) {
          return new AutoValue_MyGameInfoList[size];
        }
      };

  AutoValue_MyGameInfoList(
      ArrayList<MyGameInfo> games) {
    super(games);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(games());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
