/*
 * Moves the whole favorites main page payload between Android Parcels: banner, game_six, icon and
 * notice lists, the recent-play block, search keys, ticket and message counts, cache_time and
 * three ticket strings. writeToParcel writes the twelve fields in constructor order and CREATOR
 * reads them back in the same order. Each nullable field sits behind an int flag, 1 for null or 0
 * for present. Nested entries are written and read by their own parcel code, so this layout only
 * stays in step while every nested type's writer and reader also agree.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_MainpageFavorData extends $AutoValue_MainpageFavorData {

  public static final Parcelable.Creator<AutoValue_MainpageFavorData> CREATOR
      = new Parcelable.Creator<AutoValue_MainpageFavorData>() {
    @Override
    public AutoValue_MainpageFavorData createFromParcel(Parcel in) {
      return new AutoValue_MainpageFavorData(
          in.readInt() == 0 ? in.readArrayList(FavorBannerListData.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readArrayList(Favor6GamesListData2.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readArrayList(FavorNoticeOrIconListData.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readArrayList(FavorNoticeOrIconListData.class.getClassLoader()) : null,
          in.readInt() == 0 ? (FavorRecentPlayListData) in.readParcelable(FavorRecentPlayListData.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readArrayList(FavorSearchKeyData.class.getClassLoader()) : null,
          in.readInt(),
          in.readInt(),
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_MainpageFavorData[] newArray(int size) {
      return new AutoValue_MainpageFavorData[size];
    }
  };

  AutoValue_MainpageFavorData(
      @Nullable final List<FavorBannerListData> banner,
      @Nullable final List<Favor6GamesListData2> game_six,
      @Nullable final List<FavorNoticeOrIconListData> icon_list,
      @Nullable final List<FavorNoticeOrIconListData> notice,
      @Nullable final FavorRecentPlayListData recent_play,
      @Nullable final List<FavorSearchKeyData> search_key,
      final int ticket,
      final int new_msg,
      final long cache_time,
      @Nullable final String ticket_title,
      @Nullable final String ticket_pic,
      @Nullable final String ticket_content) {
    super(banner, game_six, icon_list, notice, recent_play, search_key, ticket, new_msg, cache_time, ticket_title,
        ticket_pic, ticket_content);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (banner() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(banner());
    }
    if (game_six() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(game_six());
    }
    if (icon_list() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(icon_list());
    }
    if (notice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(notice());
    }
    if (recent_play() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Passes 0 as the parcelable write flags, so recent_play is written as an ordinary value.
      dest.writeParcelable(recent_play(), 0);
    }
    if (search_key() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(search_key());
    }
    dest.writeInt(ticket());
    dest.writeInt(new_msg());
    dest.writeLong(cache_time());
    if (ticket_title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ticket_title());
    }
    if (ticket_pic() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ticket_pic());
    }
    if (ticket_content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ticket_content());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
