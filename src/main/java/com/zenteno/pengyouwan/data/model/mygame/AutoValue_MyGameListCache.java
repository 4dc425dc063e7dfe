/*
 * Immutable row value for the my_game table, built by MyGameListCache.MAPPER from a cursor row.
 * Only package_name is required: the constructor throws on null there, while every other object
 * field may be null. Equality and hashing cover all eight fields, and two null fields count as
 * matching, so two rows are equal only when every column matches.
 */
package com.zenteno.pengyouwan.data.model.mygame;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_MyGameListCache extends MyGameListCache {

  private final long _id;
  private final String package_name;
  private final String game_id;
  private final String game_name;
  private final String game_icon;
  private final String package_url;
  private final Long has_banner;
  private final String ctime;

  AutoValue_MyGameListCache(
      long _id,
      String package_name,
      @Nullable String game_id,
      @Nullable String game_name,
      @Nullable String game_icon,
      @Nullable String package_url,
      @Nullable Long has_banner,
      @Nullable String ctime) {
    this._id = _id;
    // This matches the NOT NULL package_name column. A null throws here, after _id has already
    // been assigned but before the object can be used.
    if (package_name == null) {
      throw new NullPointerException("Null package_name");
    }
    this.package_name = package_name;
    this.game_id = game_id;
    this.game_name = game_name;
    this.game_icon = game_icon;
    this.package_url = package_url;
    this.has_banner = has_banner;
    this.ctime = ctime;
  }

  @Override
  public long _id() {
    return _id;
  }

  @NonNull
  @Override
  public String package_name() {
    return package_name;
  }

  @Nullable
  @Override
  public String game_id() {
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
  public String package_url() {
    return package_url;
  }

  @Nullable
  @Override
  public Long has_banner() {
    return has_banner;
  }

  @Nullable
  @Override
  public String ctime() {
    return ctime;
  }

  @Override
  public String toString() {
    return "MyGameListCache{"
        + "_id=" + _id + ", "
        + "package_name=" + package_name + ", "
        + "game_id=" + game_id + ", "
        + "game_name=" + game_name + ", "
        + "game_icon=" + game_icon + ", "
        + "package_url=" + package_url + ", "
        + "has_banner=" + has_banner + ", "
        + "ctime=" + ctime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyGameListCache) {
      MyGameListCache that = (MyGameListCache) o;
      // The other side is read through its accessors, so any MyGameListCache implementation can
      // compare equal, not only this class.
      return (this._id == that._id())
           && (this.package_name.equals(that.package_name()))
           && ((this.game_id == null) ? (that.game_id() == null) : this.game_id.equals(that.game_id()))
           && ((this.game_name == null) ? (that.game_name() == null) : this.game_name.equals(that.game_name()))
           && ((this.game_icon == null) ? (that.game_icon() == null) : this.game_icon.equals(that.game_icon()))
           && ((this.package_url == null) ? (that.package_url() == null) : this.package_url.equals(that.package_url()))
           && ((this.has_banner == null) ? (that.has_banner() == null) : this.has_banner.equals(that.has_banner()))
           && ((this.ctime == null) ? (that.ctime() == null) : this.ctime.equals(that.ctime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit _id into the int hash by XORing its high and low halves. For example, _id 5
    // gives 5, and _id 4294967296 (2^32) gives 1 after the narrowing to int.
    h ^= (_id >>> 32) ^ _id;
    // Multiplying by 1000003 between fields makes field order matter, so swapping two equal-typed
    // values changes the hash.
    h *= 1000003;
    h ^= package_name.hashCode();
    h *= 1000003;
    // Null optional fields add 0, which keeps the hash consistent with equals treating two nulls
    // as equal.
    h ^= (game_id == null) ? 0 : game_id.hashCode();
    h *= 1000003;
    h ^= (game_name == null) ? 0 : game_name.hashCode();
    h *= 1000003;
    h ^= (game_icon == null) ? 0 : game_icon.hashCode();
    h *= 1000003;
    h ^= (package_url == null) ? 0 : package_url.hashCode();
    h *= 1000003;
    h ^= (has_banner == null) ? 0 : has_banner.hashCode();
    h *= 1000003;
    h ^= (ctime == null) ? 0 : ctime.hashCode();
    return h;
  }

}
