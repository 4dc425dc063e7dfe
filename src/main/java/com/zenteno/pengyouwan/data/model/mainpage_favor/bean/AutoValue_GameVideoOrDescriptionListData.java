/*
 * Makes GameVideoOrDescriptionListData Parcelable with a layout of one int marker followed, only
 * when the marker is 0, by the list. A null list is written as the single int 1 and read back as
 * null. A non-null list round-trips, including an empty one.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.util.List;

final class AutoValue_GameVideoOrDescriptionListData extends $AutoValue_GameVideoOrDescriptionListData {
  public static final Parcelable.Creator<AutoValue_GameVideoOrDescriptionListData> CREATOR = new Parcelable.Creator<AutoValue_GameVideoOrDescriptionListData>() {
    @Override
    public AutoValue_GameVideoOrDescriptionListData createFromParcel(Parcel in) {
      // The marker is read before the list, mirroring writeToParcel. The list is read only when
      // the marker is 0.
      return new AutoValue_GameVideoOrDescriptionListData(
          in.readInt() == 0 ? (List<CommonGameListEach>) in.readArrayList(CommonGameListEach.class.getClassLoader()) : null
          );
    }

    @Override
    public AutoValue_GameVideoOrDescriptionListData[] newArray(int size) {
      return new AutoValue_GameVideoOrDescriptionListData[size];
    }
  };

  AutoValue_GameVideoOrDescriptionListData(
      @Nullable List<CommonGameListEach> list) {
    super(list);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    if (list() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeList(list());
    }
  }

}
