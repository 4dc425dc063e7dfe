/*
 * Holds a banner URL, a use_cache integer and a flat list of GameModel entries as one immutable
 * value. Unlike the grouped list type, every reference field here, including games, may be null.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_GameListModel extends GameListModel {

  private final String banner_url;
  private final int use_cache;
  private final List<GameModel> games;

  $$AutoValue_GameListModel(
      @Nullable String banner_url,
      int use_cache,
      @Nullable List<GameModel> games) {
    this.banner_url = banner_url;
    this.use_cache = use_cache;
    // games is stored without a null check, so callers of games() must handle null.
    this.games = games;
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

  @Nullable
  @Override
  public List<GameModel> games() {
    return games;
  }

  @Override
  public String toString() {
    return "GameListModel{"
        + "banner_url=" + banner_url + ", "
        + "use_cache=" + use_cache + ", "
        + "games=" + games
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameListModel) {
      GameListModel that = (GameListModel) o;
      // Each nullable field is matched null-to-null before equals is called, which avoids a
      // NullPointerException when this side holds null.
      return ((this.banner_url == null) ? (that.banner_url() == null) : this.banner_url.equals(that.banner_url()))
           && (this.use_cache == that.use_cache())
           && ((this.games == null) ? (that.games() == null) : this.games.equals(that.games()));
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
    // A null games XORs in 0, so after the last multiply the hash keeps the running value
    // unchanged.
    h ^= (games == null) ? 0 : games.hashCode();
    return h;
  }

}
