/*
 * Makes GameVideoOrDescriptionData Parcelable. writeToParcel and CREATOR read and write the same
 * ten properties in one fixed order. id and position go in as plain ints. Each nullable property
 * is preceded by an int marker: 0 means a value follows, and 1 means null with nothing after it.
 * Adding, removing or reordering a property needs the same change on both sides, or every later
 * read is misaligned.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.util.List;

final class AutoValue_GameVideoOrDescriptionData extends $AutoValue_GameVideoOrDescriptionData {
  /**
   * Android's Parcelable mechanism finds the unmarshaller through this public static field named
   * CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_GameVideoOrDescriptionData> CREATOR = new Parcelable.Creator<AutoValue_GameVideoOrDescriptionData>() {
    @Override
    public AutoValue_GameVideoOrDescriptionData createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads run in exactly the order
      // writeToParcel wrote them. Each ternary reads the marker first and reads the value only
      // when it is 0. Example: a null title writes just 1, and here the 1 yields null without
      // consuming a string.
      return new AutoValue_GameVideoOrDescriptionData(
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (List<CommonGameListEach>) in.readArrayList(CommonGameListEach.class.getClassLoader()) : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null
          );
    }

    @Override
    public AutoValue_GameVideoOrDescriptionData[] newArray(int size) {
      return new AutoValue_GameVideoOrDescriptionData[size];
    }
  };

  AutoValue_GameVideoOrDescriptionData(
      final int id,
      final int position,
      @Nullable String module_title1,
      @Nullable String module_title2,
      @Nullable String banner,
      @Nullable List<CommonGameListEach> list,
      @Nullable String title,
      @Nullable String pic_url,
      @Nullable String h5_url,
      @Nullable String data_url) {
    super(id, position, module_title1, module_title2, banner, list, title, pic_url, h5_url, data_url);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(id());
    out.writeInt(position());
    if (module_title1() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.module_title1());
    }
    if (module_title2() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.module_title2());
    }
    if (banner() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.banner());
    }
    if (list() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      // writeList writes each element with Parcel.writeValue, so the elements must be of a type
      // Parcel can write.
      out.writeList(list());
    }
    if (title() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.title());
    }
    if (pic_url() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.pic_url());
    }
    if (h5_url() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.h5_url());
    }
    if (data_url() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(this.data_url());
    }
  }

}
