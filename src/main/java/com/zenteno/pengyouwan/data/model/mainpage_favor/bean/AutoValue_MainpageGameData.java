/*
 * Makes MainpageGameData Parcelable. The layout is: five nullable lists, each with a 0/1 marker
 * where 1 means null; then new_msg and allgames as ints and cache_time as a long, unmarked; then
 * three nullable nested GameVideoOrDescriptionData values, also marked. createFromParcel must read
 * exactly in writeToParcel's order, because the parcel carries no keys. This class is also what
 * the JSON adapter's read builds, so values from JSON and from a Parcel have the same runtime
 * type.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorBannerListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;

import java.util.List;

final class AutoValue_MainpageGameData extends $AutoValue_MainpageGameData {
  public static final Parcelable.Creator<AutoValue_MainpageGameData> CREATOR = new Parcelable.Creator<AutoValue_MainpageGameData>() {
    @Override
    public AutoValue_MainpageGameData createFromParcel(Parcel in) {
      // Arguments evaluate left to right, consuming the parcel in the order written. Each marked
      // field reads its 0/1 int before deciding whether to read a value.
      return new AutoValue_MainpageGameData(
          in.readInt() == 0 ? (List<FavorBannerListData>) in.readArrayList(FavorBannerListData.class.getClassLoader()) : null,
          in.readInt() == 0 ? (List<Favor6GamesListData2>) in.readArrayList(Favor6GamesListData2.class.getClassLoader()) : null,
          in.readInt() == 0 ? (List<FavorSearchKeyData>) in.readArrayList(FavorSearchKeyData.class.getClassLoader()) : null,
          in.readInt() == 0 ? (List<FavorNoticeOrIconListData>) in.readArrayList(FavorNoticeOrIconListData.class.getClassLoader()) : null,
          in.readInt() == 0 ? (List<FavorNoticeOrIconListData>) in.readArrayList(FavorNoticeOrIconListData.class.getClassLoader()) : null,
          in.readInt(),
          in.readInt(),
          in.readLong(),
          in.readInt() == 0 ? (GameVideoOrDescriptionData) in.readParcelable(GameVideoOrDescriptionData.class.getClassLoader()) : null,
          in.readInt() == 0 ? (GameVideoOrDescriptionData) in.readParcelable(GameVideoOrDescriptionData.class.getClassLoader()) : null,
          in.readInt() == 0 ? (GameVideoOrDescriptionData) in.readParcelable(GameVideoOrDescriptionData.class.getClassLoader()) : null
          );
    }

    @Override
    public AutoValue_MainpageGameData[] newArray(int size) {
      return new AutoValue_MainpageGameData[size];
    }
  };

  AutoValue_MainpageGameData(
      @Nullable List<FavorBannerListData> banner,
      @Nullable List<Favor6GamesListData2> game_six,
      @Nullable List<FavorSearchKeyData> search_key,
      @Nullable List<FavorNoticeOrIconListData> icon_list,
      @Nullable List<FavorNoticeOrIconListData> notice,
      final int new_msg,
      final int allgames,
      final long cache_time,
      @Nullable GameVideoOrDescriptionData recommend,
      @Nullable GameVideoOrDescriptionData video,
      @Nullable GameVideoOrDescriptionData description) {
    super(banner, game_six, search_key, icon_list, notice, new_msg, allgames, cache_time, recommend, video, description);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order of these blocks is the parcel format. Keep it identical to the argument order in
    // createFromParcel.
    if (banner() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeList(banner());
    }
    if (game_six() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeList(game_six());
    }
    if (search_key() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeList(search_key());
    }
    if (icon_list() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeList(icon_list());
    }
    if (notice() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeList(notice());
    }
    // The primitives cannot be null, so they need no marker.
    out.writeInt(new_msg());
    out.writeInt(allgames());
    out.writeLong(cache_time());
    if (recommend() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      // The nested value is written with flag 0 regardless of the flags passed in. Its own
      // writeToParcel lays out its ten properties.
      out.writeParcelable(recommend(), 0);
    }
    if (video() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeParcelable(video(), 0);
    }
    if (description() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeParcelable(description(), 0);
    }
  }

}
