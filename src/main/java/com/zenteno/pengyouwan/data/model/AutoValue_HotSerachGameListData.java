/*
 * Parcels the hot search list: a flag int tells whether the optional list of CommonGameListEach is
 * present, and the list follows only when it is.
 */
package com.zenteno.pengyouwan.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_HotSerachGameListData extends $AutoValue_HotSerachGameListData {

  public static final Parcelable.Creator<AutoValue_HotSerachGameListData> CREATOR
      = new Parcelable.Creator<AutoValue_HotSerachGameListData>() {
    @Override
    public AutoValue_HotSerachGameListData createFromParcel(Parcel in) {
      // Flag 0 means a list follows. readArrayList needs CommonGameListEach's class loader to
      // rebuild the elements.
      return new AutoValue_HotSerachGameListData(
          in.readInt()==0? in.readArrayList(CommonGameListEach.class.getClassLoader()):null);
    }

    @Override
    public AutoValue_HotSerachGameListData[] newArray(int size) {
      return new AutoValue_HotSerachGameListData[size];
    }
  };

  AutoValue_HotSerachGameListData(
      @Nullable List<CommonGameListEach> hot_search) {
    super(hot_search);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // An empty list still writes flag 0 and comes back as an empty list, kept apart from null.
    if(hot_search()==null){
      dest.writeInt(1);
    }else{
      dest.writeInt(0);
      dest.writeList(hot_search());
    }
  }
}
