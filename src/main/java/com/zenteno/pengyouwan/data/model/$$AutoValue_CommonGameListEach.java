/*
 * Immutable value of seventeen fields, three int and fourteen nullable String, each stored as
 * given and returned by its accessor. equals, hashCode and toString cover every field in
 * declaration order. equals accepts any CommonGameListEach by reading its accessors, so two
 * instances with the same field values are equal whatever their concrete class.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

abstract class $$AutoValue_CommonGameListEach extends CommonGameListEach {

  private final int game_id;
  private final int os;
  private final String game_name;
  private final String game_icon;
  private final String package_name;
  private final String pkg_url;
  private final String size;
  private final String tips;
  private final String tag1;
  private final String tag2;
  private final String tag3;
  private final String desc;
  private final String character;
  private final String video_bg;
  private final String video_url;
  private final String content;
  private final int has_banner;

  $$AutoValue_CommonGameListEach(
      int game_id,
      int os,
      @Nullable String game_name,
      @Nullable String game_icon,
      @Nullable String package_name,
      @Nullable String pkg_url,
      @Nullable String size,
      @Nullable String tips,
      @Nullable String tag1,
      @Nullable String tag2,
      @Nullable String tag3,
      @Nullable String desc,
      @Nullable String character,
      @Nullable String video_bg,
      @Nullable String video_url,
      @Nullable String content,
      int has_banner) {
    // No field is checked: nulls and empty strings are stored unchanged, so callers of any String
    // accessor must allow for null.
    this.game_id = game_id;
    this.os = os;
    this.game_name = game_name;
    this.game_icon = game_icon;
    this.package_name = package_name;
    this.pkg_url = pkg_url;
    this.size = size;
    this.tips = tips;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.desc = desc;
    this.character = character;
    this.video_bg = video_bg;
    this.video_url = video_url;
    this.content = content;
    this.has_banner = has_banner;
  }

  /**
   * Accessors return the stored values directly; the Strings are immutable, so callers cannot
   * change the entry through them.
   */
  @Override
  public int game_id() {
    return game_id;
  }

  @Override
  public int os() {
    return os;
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

  @Nullable
  @Override
  public String desc() {
    return desc;
  }

  @Nullable
  @Override
  public String character() {
    return character;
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
  public String content() {
    return content;
  }

  @Override
  public int has_banner() {
    return has_banner;
  }

  /**
   * String concatenation prints a null field as the text null. For example, game_id 7, os 0 and
   * all strings null print as CommonGameListEach{game_id=7, os=0, game_name=null, ...}.
   */
  @Override
  public String toString() {
    return "CommonGameListEach{"
        + "game_id=" + game_id + ", "
        + "os=" + os + ", "
        + "game_name=" + game_name + ", "
        + "game_icon=" + game_icon + ", "
        + "package_name=" + package_name + ", "
        + "pkg_url=" + pkg_url + ", "
        + "size=" + size + ", "
        + "tips=" + tips + ", "
        + "tag1=" + tag1 + ", "
        + "tag2=" + tag2 + ", "
        + "tag3=" + tag3 + ", "
        + "desc=" + desc + ", "
        + "character=" + character + ", "
        + "video_bg=" + video_bg + ", "
        + "video_url=" + video_url + ", "
        + "content=" + content + ", "
        + "has_banner=" + has_banner
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommonGameListEach) {
      CommonGameListEach that = (CommonGameListEach) o;
      // The int fields are compared first, and && stops at the first mismatch, so the string
      // comparisons run only when game_id and os match.
      return (this.game_id == that.game_id())
           && (this.os == that.os())
           && ((this.game_name == null) ? (that.game_name() == null) : this.game_name.equals(that.game_name()))
           && ((this.game_icon == null) ? (that.game_icon() == null) : this.game_icon.equals(that.game_icon()))
           && ((this.package_name == null) ? (that.package_name() == null) : this.package_name.equals(that.package_name()))
           && ((this.pkg_url == null) ? (that.pkg_url() == null) : this.pkg_url.equals(that.pkg_url()))
           && ((this.size == null) ? (that.size() == null) : this.size.equals(that.size()))
           && ((this.tips == null) ? (that.tips() == null) : this.tips.equals(that.tips()))
           && ((this.tag1 == null) ? (that.tag1() == null) : this.tag1.equals(that.tag1()))
           && ((this.tag2 == null) ? (that.tag2() == null) : this.tag2.equals(that.tag2()))
           && ((this.tag3 == null) ? (that.tag3() == null) : this.tag3.equals(that.tag3()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.character == null) ? (that.character() == null) : this.character.equals(that.character()))
           && ((this.video_bg == null) ? (that.video_bg() == null) : this.video_bg.equals(that.video_bg()))
           && ((this.video_url == null) ? (that.video_url() == null) : this.video_url.equals(that.video_url()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && (this.has_banner == that.has_banner());
    }
    // Anything else, null included, is unequal, since instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
    // hash, with int overflow wrapping. For example, game_id 7 gives 1 * 1000003 = 1000003, then
    // 1000003 ^ 7 = 1000004, before the next multiply.
    int h = 1;
    h *= 1000003;
    // int fields are XORed in directly as their own hash.
    h ^= this.game_id;
    h *= 1000003;
    h ^= this.os;
    h *= 1000003;
    // A null string contributes 0, which matches equals treating two nulls as equal.
    h ^= (game_name == null) ? 0 : this.game_name.hashCode();
    h *= 1000003;
    h ^= (game_icon == null) ? 0 : this.game_icon.hashCode();
    h *= 1000003;
    h ^= (package_name == null) ? 0 : this.package_name.hashCode();
    h *= 1000003;
    h ^= (pkg_url == null) ? 0 : this.pkg_url.hashCode();
    h *= 1000003;
    h ^= (size == null) ? 0 : this.size.hashCode();
    h *= 1000003;
    h ^= (tips == null) ? 0 : this.tips.hashCode();
    h *= 1000003;
    h ^= (tag1 == null) ? 0 : this.tag1.hashCode();
    h *= 1000003;
    h ^= (tag2 == null) ? 0 : this.tag2.hashCode();
    h *= 1000003;
    h ^= (tag3 == null) ? 0 : this.tag3.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (character == null) ? 0 : this.character.hashCode();
    h *= 1000003;
    h ^= (video_bg == null) ? 0 : this.video_bg.hashCode();
    h *= 1000003;
    h ^= (video_url == null) ? 0 : this.video_url.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : this.content.hashCode();
    h *= 1000003;
    // has_banner is the last field mixed in, and no multiply follows its XOR, so it changes only
    // the bits it flips directly.
    h ^= this.has_banner;
    return h;
  }

}
