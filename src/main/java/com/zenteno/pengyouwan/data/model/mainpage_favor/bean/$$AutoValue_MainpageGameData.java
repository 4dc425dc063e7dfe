/*
 * Field storage and value semantics for MainpageGameData. It holds eleven members: banner,
 * game_six, search_key, icon_list and notice lists; int fields new_msg and allgames; a long
 * cache_time; and three GameVideoOrDescriptionData blocks named recommend, video and description.
 * Accessors return fields unchanged. equals and hashCode walk the members in declaration order,
 * and the nested blocks take part through their own equals and hashCode.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.support.annotation.Nullable;

import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorBannerListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;

import java.util.List;

abstract class $$AutoValue_MainpageGameData extends MainpageGameData {

  /**
   * Lists and nested blocks are stored by reference with no copy. Mutating a list after
   * construction changes what equals and hashCode see.
   */
  private final List<FavorBannerListData> banner;
  private final List<Favor6GamesListData2> game_six;
  private final List<FavorSearchKeyData> search_key;
  private final List<FavorNoticeOrIconListData> icon_list;
  private final List<FavorNoticeOrIconListData> notice;
  private final int new_msg;
  private final int allgames;
  private final long cache_time;
  private final GameVideoOrDescriptionData recommend;
  private final GameVideoOrDescriptionData video;
  private final GameVideoOrDescriptionData description;

  /**
   * This parameter order is the positional contract for every caller. icon_list and notice share a
   * type, as do recommend, video and description, so a swap compiles but misplaces the data.
   */
  $$AutoValue_MainpageGameData(
      @Nullable List<FavorBannerListData> banner,
      @Nullable List<Favor6GamesListData2> game_six,
      @Nullable List<FavorSearchKeyData> search_key,
      @Nullable List<FavorNoticeOrIconListData> icon_list,
      @Nullable List<FavorNoticeOrIconListData> notice,
      int new_msg,
      int allgames,
      long cache_time,
      @Nullable GameVideoOrDescriptionData recommend,
      @Nullable GameVideoOrDescriptionData video,
      @Nullable GameVideoOrDescriptionData description) {
    this.banner = banner;
    this.game_six = game_six;
    this.search_key = search_key;
    this.icon_list = icon_list;
    this.notice = notice;
    this.new_msg = new_msg;
    this.allgames = allgames;
    this.cache_time = cache_time;
    this.recommend = recommend;
    this.video = video;
    this.description = description;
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
  public List<FavorSearchKeyData> search_key() {
    return search_key;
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

  @Override
  public int new_msg() {
    return new_msg;
  }

  @Override
  public int allgames() {
    return allgames;
  }

  @Override
  public long cache_time() {
    return cache_time;
  }

  @Nullable
  @Override
  public GameVideoOrDescriptionData recommend() {
    return recommend;
  }

  @Nullable
  @Override
  public GameVideoOrDescriptionData video() {
    return video;
  }

  @Nullable
  @Override
  public GameVideoOrDescriptionData description() {
    return description;
  }

  /**
   * Nested lists and blocks are rendered through their own toString, and null members print as the
   * text null.
   */
  @Override
  public String toString() {
    return "MainpageGameData{"
        + "banner=" + banner + ", "
        + "game_six=" + game_six + ", "
        + "search_key=" + search_key + ", "
        + "icon_list=" + icon_list + ", "
        + "notice=" + notice + ", "
        + "new_msg=" + new_msg + ", "
        + "allgames=" + allgames + ", "
        + "cache_time=" + cache_time + ", "
        + "recommend=" + recommend + ", "
        + "video=" + video + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MainpageGameData implementation can match. The other side is read through its accessors.
    if (o instanceof MainpageGameData) {
      MainpageGameData that = (MainpageGameData) o;
      // A null member equals only a null member. An empty banner list and a null banner make two
      // otherwise identical instances unequal.
      return ((this.banner == null) ? (that.banner() == null) : this.banner.equals(that.banner()))
           && ((this.game_six == null) ? (that.game_six() == null) : this.game_six.equals(that.game_six()))
           && ((this.search_key == null) ? (that.search_key() == null) : this.search_key.equals(that.search_key()))
           && ((this.icon_list == null) ? (that.icon_list() == null) : this.icon_list.equals(that.icon_list()))
           && ((this.notice == null) ? (that.notice() == null) : this.notice.equals(that.notice()))
           && (this.new_msg == that.new_msg())
           && (this.allgames == that.allgames())
           && (this.cache_time == that.cache_time())
           && ((this.recommend == null) ? (that.recommend() == null) : this.recommend.equals(that.recommend()))
           && ((this.video == null) ? (that.video() == null) : this.video.equals(that.video()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as GameVideoOrDescriptionData, applied
    // over the eleven members in declaration order. Null references contribute 0, matching how
    // equals treats null.
    int h = 1;
    h *= 1000003;
    h ^= (banner == null) ? 0 : this.banner.hashCode();
    h *= 1000003;
    h ^= (game_six == null) ? 0 : this.game_six.hashCode();
    h *= 1000003;
    h ^= (search_key == null) ? 0 : this.search_key.hashCode();
    h *= 1000003;
    h ^= (icon_list == null) ? 0 : this.icon_list.hashCode();
    h *= 1000003;
    h ^= (notice == null) ? 0 : this.notice.hashCode();
    h *= 1000003;
    h ^= this.new_msg;
    h *= 1000003;
    h ^= this.allgames;
    h *= 1000003;
    // Folds the 64-bit cache_time into 32 bits by XORing its high and low halves, the same folding
    // Long.hashCode uses. For example, cache_time = 2^32 + 5 gives 1 ^ (2^32 + 5) = 2^32 + 4,
    // which casts to int as 4.
    h ^= (int) ((this.cache_time >>> 32) ^ this.cache_time);
    h *= 1000003;
    // Delegates to each nested block's hashCode, so pages whose recommend, video and description
    // blocks are equal but distinct objects still hash alike.
    h ^= (recommend == null) ? 0 : this.recommend.hashCode();
    h *= 1000003;
    h ^= (video == null) ? 0 : this.video.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    return h;
  }

}
