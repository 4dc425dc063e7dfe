/*
 * Carries one group record plus its list of games through an Android Parcel: the group as a nested
 * Parcelable, then the games as a list, read back by CREATOR in that order.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GameGroupModel extends $AutoValue_GameGroupModel {

  AutoValue_GameGroupModel(
      final GroupModel group,
      final List<GameModel> games) {
    super(
        group,
        games);
  }

  public static final Parcelable.Creator<AutoValue_GameGroupModel> CREATOR = new Parcelable.Creator<AutoValue_GameGroupModel>() {
    @Override
    public AutoValue_GameGroupModel createFromParcel(Parcel in) {
      // The class loaders of GroupModel and GameModel are supplied so the nested values can be
      // resolved when they are read.
      return new AutoValue_GameGroupModel((GroupModel) in.readParcelable(GroupModel.class.getClassLoader()), in.readArrayList(GameModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_GameGroupModel[] newArray(int size) {
      return new AutoValue_GameGroupModel[size];
    }
  };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(group(), 0);
        dest.writeList(games());
    }
}
