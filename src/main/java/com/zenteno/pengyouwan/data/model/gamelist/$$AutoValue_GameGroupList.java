/*
 * Stores a banner URL, a use_cache integer and a list of GameGroupModel entries as final fields.
 * It serves them through the accessors GameGroupList declares and bases toString, equals and
 * hashCode on all three values.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_GameGroupList extends GameGroupList {

  private final String banner_url;
  private final int use_cache;
  private final List<GameGroupModel> groups;

  $$AutoValue_GameGroupList(
      @Nullable String banner_url,
      int use_cache,
      List<GameGroupModel> groups) {
    this.banner_url = banner_url;
    this.use_cache = use_cache;
    // Only groups is required. Rejecting null here lets equals and hashCode call its methods
    // without null checks, while banner_url may stay null.
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    this.groups = groups;
  }

  @Nullable
  @Override
  public String banner_url() {
    return banner_url;
  }

  @Override
  public int use_cache() {
    return use_cache;
  }

  @Override
  public List<GameGroupModel> groups() {
    return groups;
  }

  @Override
  public String toString() {
    return "GameGroupList{"
        + "banner_url=" + banner_url + ", "
        + "use_cache=" + use_cache + ", "
        + "groups=" + groups
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameGroupList) {
      GameGroupList that = (GameGroupList) o;
      // Reads the other side through its accessors, so any GameGroupList with the same three
      // values counts as equal. A null banner_url only matches null.
      return ((this.banner_url == null) ? (that.banner_url() == null) : this.banner_url.equals(that.banner_url()))
           && (this.use_cache == that.use_cache())
           && (this.groups.equals(that.groups()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (banner_url == null) ? 0 : banner_url.hashCode();
    h *= 1000003;
    h ^= use_cache;
    h *= 1000003;
    h ^= groups.hashCode();
    return h;
  }

}
