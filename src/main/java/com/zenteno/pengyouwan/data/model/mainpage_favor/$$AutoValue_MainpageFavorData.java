/*
 * Holds the twelve values of a main-page favor record in final fields that the constructor sets
 * once, and exposes each value through an accessor. Equality, hashing and the string form are all
 * built from those same twelve values, so two records with equal values compare equal and hash
 * alike. equals reads the other side through its accessors, so it also matches any
 * MainpageFavorData whose accessors return the same values.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_MainpageFavorData extends MainpageFavorData {

  /**
   * The list and object fields and the three strings may be null. The constructor keeps the
   * references it receives, so a later change to a caller's list shows through the list accessors
   * and also changes the results of equals and hashCode.
   */
  private final List<FavorBannerListData> banner;
  private final List<Favor6GamesListData2> game_six;
  private final List<FavorNoticeOrIconListData> icon_list;
  private final List<FavorNoticeOrIconListData> notice;
  private final FavorRecentPlayListData recent_play;
  private final List<FavorSearchKeyData> search_key;
  /**
   * These primitive fields cannot be null, and equals compares them with == rather than equals().
   */
  private final int ticket;
  private final int new_msg;
  private final long cache_time;
  private final String ticket_title;
  private final String ticket_pic;
  private final String ticket_content;

  $$AutoValue_MainpageFavorData(
      @Nullable List<FavorBannerListData> banner,
      @Nullable List<Favor6GamesListData2> game_six,
      @Nullable List<FavorNoticeOrIconListData> icon_list,
      @Nullable List<FavorNoticeOrIconListData> notice,
      @Nullable FavorRecentPlayListData recent_play,
      @Nullable List<FavorSearchKeyData> search_key,
      int ticket,
      int new_msg,
      long cache_time,
      @Nullable String ticket_title,
      @Nullable String ticket_pic,
      @Nullable String ticket_content) {
    this.banner = banner;
    this.game_six = game_six;
    this.icon_list = icon_list;
    this.notice = notice;
    this.recent_play = recent_play;
    this.search_key = search_key;
    this.ticket = ticket;
    this.new_msg = new_msg;
    this.cache_time = cache_time;
    this.ticket_title = ticket_title;
    this.ticket_pic = ticket_pic;
    this.ticket_content = ticket_content;
  }

  @Nullable
  @Override
  public List<FavorBannerListData> banner() {
    return banner;
  }

  @Nullable
  @Override
  public List<Favor6GamesListData2> game_six() {
    return game_six;
  }

  @Nullable
  @Override
  public List<FavorNoticeOrIconListData> icon_list() {
    return icon_list;
  }

  @Nullable
  @Override
  public List<FavorNoticeOrIconListData> notice() {
    return notice;
  }

  @Nullable
  @Override
  public FavorRecentPlayListData recent_play() {
    return recent_play;
  }

  @Nullable
  @Override
  public List<FavorSearchKeyData> search_key() {
    return search_key;
  }

  @Override
  public int ticket() {
    return ticket;
  }

  @Override
  public int new_msg() {
    return new_msg;
  }

  @Override
  public long cache_time() {
    return cache_time;
  }

  @Nullable
  @Override
  public String ticket_title() {
    return ticket_title;
  }

  @Nullable
  @Override
  public String ticket_pic() {
    return ticket_pic;
  }

  @Nullable
  @Override
  public String ticket_content() {
    return ticket_content;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as the text null and prints each list through its
    // own toString, so an empty banner list shows as [].
    return "MainpageFavorData{"
        + "banner=" + banner + ", "
        + "game_six=" + game_six + ", "
        + "icon_list=" + icon_list + ", "
        + "notice=" + notice + ", "
        + "recent_play=" + recent_play + ", "
        + "search_key=" + search_key + ", "
        + "ticket=" + ticket + ", "
        + "new_msg=" + new_msg + ", "
        + "cache_time=" + cache_time + ", "
        + "ticket_title=" + ticket_title + ", "
        + "ticket_pic=" + ticket_pic + ", "
        + "ticket_content=" + ticket_content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Returns early for the same instance; the field checks below would reach the same answer more
    // slowly.
    if (o == this) {
      return true;
    }
    if (o instanceof MainpageFavorData) {
      MainpageFavorData that = (MainpageFavorData) o;
      // A reference field matches when both sides are null or when this side's equals accepts the
      // other value; a null on only one side makes the result false, and the checks stop at the
      // first mismatch.
      return ((this.banner == null) ? (that.banner() == null) : this.banner.equals(that.banner()))
          && ((this.game_six == null) ? (that.game_six() == null) : this.game_six.equals(that.game_six()))
          && ((this.icon_list == null) ? (that.icon_list() == null) : this.icon_list.equals(that.icon_list()))
          && ((this.notice == null) ? (that.notice() == null) : this.notice.equals(that.notice()))
          && ((this.recent_play == null) ? (that.recent_play() == null) : this.recent_play.equals(that.recent_play()))
          && ((this.search_key == null) ? (that.search_key() == null) : this.search_key.equals(that.search_key()))
          && (this.ticket == that.ticket())
          && (this.new_msg == that.new_msg())
          && (this.cache_time == that.cache_time())
          && ((this.ticket_title == null) ? (that.ticket_title() == null) : this.ticket_title.equals(that.ticket_title()))
          && ((this.ticket_pic == null) ? (that.ticket_pic() == null) : this.ticket_pic.equals(that.ticket_pic()))
          && ((this.ticket_content == null) ? (that.ticket_content() == null) : this.ticket_content.equals(that.ticket_content()));
    }
    // Anything that is not a MainpageFavorData, null included, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals: each step multiplies by 1000003 and XORs in
    // the next field's hash, with null counting as 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (banner == null) ? 0 : this.banner.hashCode();
    h *= 1000003;
    h ^= (game_six == null) ? 0 : this.game_six.hashCode();
    h *= 1000003;
    h ^= (icon_list == null) ? 0 : this.icon_list.hashCode();
    h *= 1000003;
    h ^= (notice == null) ? 0 : this.notice.hashCode();
    h *= 1000003;
    h ^= (recent_play == null) ? 0 : this.recent_play.hashCode();
    h *= 1000003;
    h ^= (search_key == null) ? 0 : this.search_key.hashCode();
    h *= 1000003;
    h ^= this.ticket;
    h *= 1000003;
    h ^= this.new_msg;
    h *= 1000003;
    // Folds the long to an int by XORing its high and low halves; the compound assignment keeps
    // the low 32 bits, so 0x100000002 contributes 1 ^ 2 = 3.
    h ^= (this.cache_time >>> 32) ^ this.cache_time;
    h *= 1000003;
    h ^= (ticket_title == null) ? 0 : this.ticket_title.hashCode();
    h *= 1000003;
    h ^= (ticket_pic == null) ? 0 : this.ticket_pic.hashCode();
    h *= 1000003;
    h ^= (ticket_content == null) ? 0 : this.ticket_content.hashCode();
    return h;
  }

}
