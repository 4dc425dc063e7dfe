/*
 * Describes one game as an immutable value made of three int fields (game_id, os, has_banner) and
 * fifteen nullable strings, such as game_name, game_icon, pkg_url, video_url and tag1 to tag3. The
 * constructor copies each argument into a final field without validation, and the accessors return
 * those fields unchanged. toString, equals and hashCode are all built from the same eighteen
 * fields in the same order.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.support.annotation.Nullable;

abstract class $$AutoValue_GameModel extends GameModel {

  /**
   * game_id, os and has_banner are primitives and so are never null. Every String field below is
   * allowed to be null.
   */
  private final int game_id;
  private final String game_name;
  private final String game_icon;
  private final String package_name;
  private final String pkg_url;
  /**
   * size is kept as text rather than a number, so it is compared and hashed as a string.
   */
  private final String size;
  private final String video_bg;
  private final String video_url;
  private final String desc;
  private final String content;
  private final String tips;
  private final String tag1;
  private final String tag2;
  private final String tag3;
  private final int os;
  /**
   * character and gamename are fields separate from game_name. Each takes part in equals and
   * hashCode on its own, so two objects that differ only in gamename are unequal.
   */
  private final String character;
  private final String gamename;
  private final int has_banner;

  $$AutoValue_GameModel(
      int game_id,
      @Nullable String game_name,
      @Nullable String game_icon,
      @Nullable String package_name,
      @Nullable String pkg_url,
      @Nullable String size,
      @Nullable String video_bg,
      @Nullable String video_url,
      @Nullable String desc,
      @Nullable String content,
      @Nullable String tips,
      @Nullable String tag1,
      @Nullable String tag2,
      @Nullable String tag3,
      int os,
      @Nullable String character,
      @Nullable String gamename,
      int has_banner) {
    // No argument is checked, so any mix of nulls is accepted and stored as given.
    this.game_id = game_id;
    this.game_name = game_name;
    this.game_icon = game_icon;
    this.package_name = package_name;
    this.pkg_url = pkg_url;
    this.size = size;
    this.video_bg = video_bg;
    this.video_url = video_url;
    this.desc = desc;
    this.content = content;
    this.tips = tips;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.os = os;
    this.character = character;
    this.gamename = gamename;
    this.has_banner = has_banner;
  }

  /**
   * Accessors return the stored values directly, with no copying or defaulting.
   */
  @Override
  public int game_id() {
    return game_id;
  }

  @Nullable
  @Override
  public String game_name() {
    return game_name;
  }

  @Nullable
  @Override
  public String game_icon() {
    return game_icon;
  }

  @Nullable
  @Override
  public String package_name() {
    return package_name;
  }

  @Nullable
  @Override
  public String pkg_url() {
    return pkg_url;
  }

  @Nullable
  @Override
  public String size() {
    return size;
  }

  @Nullable
  @Override
  public String video_bg() {
    return video_bg;
  }

  @Nullable
  @Override
  public String video_url() {
    return video_url;
  }

  @Nullable
  @Override
  public String desc() {
    return desc;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public String tips() {
    return tips;
  }

  @Nullable
  @Override
  public String tag1() {
    return tag1;
  }

  @Nullable
  @Override
  public String tag2() {
    return tag2;
  }

  @Nullable
  @Override
  public String tag3() {
    return tag3;
  }

  @Override
  public int os() {
    return os;
  }

  @Nullable
  @Override
  public String character() {
    return character;
  }

  @Nullable
  @Override
  public String gamename() {
    return gamename;
  }

  @Override
  public int has_banner() {
    return has_banner;
  }

  /**
   * String concatenation prints a null field as the text null, so toString cannot tell a null
   * field from one that holds the word null.
   */
  @Override
  public String toString() {
    return "GameModel{"
        + "game_id=" + game_id + ", "
        + "game_name=" + game_name + ", "
        + "game_icon=" + game_icon + ", "
        + "package_name=" + package_name + ", "
        + "pkg_url=" + pkg_url + ", "
        + "size=" + size + ", "
        + "video_bg=" + video_bg + ", "
        + "video_url=" + video_url + ", "
        + "desc=" + desc + ", "
        + "content=" + content + ", "
        + "tips=" + tips + ", "
        + "tag1=" + tag1 + ", "
        + "tag2=" + tag2 + ", "
        + "tag3=" + tag3 + ", "
        + "os=" + os + ", "
        + "character=" + character + ", "
        + "gamename=" + gamename + ", "
        + "has_banner=" + has_banner
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameModel) {
      GameModel that = (GameModel) o;
      // Fields are compared in declaration order and && stops at the first mismatch, so a
      // differing game_id returns false without touching any string. Each String comparison treats
      // two nulls as equal and null versus non-null as unequal. The other object is read through
      // its accessors, so any GameModel implementation can match.
      return (this.game_id == that.game_id())
           && ((this.game_name == null) ? (that.game_name() == null) : this.game_name.equals(that.game_name()))
           && ((this.game_icon == null) ? (that.game_icon() == null) : this.game_icon.equals(that.game_icon()))
           && ((this.package_name == null) ? (that.package_name() == null) : this.package_name.equals(that.package_name()))
           && ((this.pkg_url == null) ? (that.pkg_url() == null) : this.pkg_url.equals(that.pkg_url()))
           && ((this.size == null) ? (that.size() == null) : this.size.equals(that.size()))
           && ((this.video_bg == null) ? (that.video_bg() == null) : this.video_bg.equals(that.video_bg()))
           && ((this.video_url == null) ? (that.video_url() == null) : this.video_url.equals(that.video_url()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && ((this.tips == null) ? (that.tips() == null) : this.tips.equals(that.tips()))
           && ((this.tag1 == null) ? (that.tag1() == null) : this.tag1.equals(that.tag1()))
           && ((this.tag2 == null) ? (that.tag2() == null) : this.tag2.equals(that.tag2()))
           && ((this.tag3 == null) ? (that.tag3() == null) : this.tag3.equals(that.tag3()))
           && (this.os == that.os())
           && ((this.character == null) ? (that.character() == null) : this.character.equals(that.character()))
           && ((this.gamename == null) ? (that.gamename() == null) : this.gamename.equals(that.gamename()))
           && (this.has_banner == that.has_banner());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the eighteen fields, multiplies by 1000003 and then XORs in the
    // field: int fields directly, strings by hashCode, and null strings as 0. For example, with
    // game_id 5 the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Later
    // multiplies overflow and wrap, as int arithmetic allows.
    int h = 1;
    h *= 1000003;
    h ^= game_id;
    h *= 1000003;
    h ^= (game_name == null) ? 0 : game_name.hashCode();
    h *= 1000003;
    h ^= (game_icon == null) ? 0 : game_icon.hashCode();
    h *= 1000003;
    h ^= (package_name == null) ? 0 : package_name.hashCode();
    h *= 1000003;
    h ^= (pkg_url == null) ? 0 : pkg_url.hashCode();
    h *= 1000003;
    h ^= (size == null) ? 0 : size.hashCode();
    h *= 1000003;
    h ^= (video_bg == null) ? 0 : video_bg.hashCode();
    h *= 1000003;
    h ^= (video_url == null) ? 0 : video_url.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    h *= 1000003;
    h ^= (tips == null) ? 0 : tips.hashCode();
    h *= 1000003;
    h ^= (tag1 == null) ? 0 : tag1.hashCode();
    h *= 1000003;
    h ^= (tag2 == null) ? 0 : tag2.hashCode();
    h *= 1000003;
    // Because multiplication comes before every XOR, swapping the values of tag1 and tag2
    // generally changes the hash.
    h ^= (tag3 == null) ? 0 : tag3.hashCode();
    h *= 1000003;
    h ^= os;
    h *= 1000003;
    h ^= (character == null) ? 0 : character.hashCode();
    h *= 1000003;
    h ^= (gamename == null) ? 0 : gamename.hashCode();
    h *= 1000003;
    h ^= has_banner;
    return h;
  }

}
