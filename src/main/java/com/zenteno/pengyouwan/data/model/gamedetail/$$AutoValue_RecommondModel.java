/*
 * Holds an optional banner string and a required list of GameInfoBean entries in final fields. The
 * list is stored by reference and returned as-is by game_infos(), so later changes made to it
 * through either side show up in equals, hashCode and toString.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

import java.util.ArrayList;

abstract class $$AutoValue_RecommondModel extends RecommondModel {

  private final String banner;
  private final ArrayList<GameInfoBean> game_infos;

  $$AutoValue_RecommondModel(
      @Nullable String banner,
      ArrayList<GameInfoBean> game_infos) {
    this.banner = banner;
    // A null list is rejected so the later ArrayList.equals and hashCode calls never meet null,
    // while an empty list is accepted.
    if (game_infos == null) {
      throw new NullPointerException("Null game_infos");
    }
    this.game_infos = game_infos;
  }

  @Nullable
  @Override
   public String banner() {
    return banner;
  }

  @Override
   public ArrayList<GameInfoBean> game_infos() {
    return game_infos;
  }

  @Override
  public String toString() {
    return "RecommondModel{"
        + "banner=" + banner + ", "
        + "game_infos=" + game_infos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommondModel) {
      RecommondModel that = (RecommondModel) o;
      // List equality is ArrayList.equals, so the elements must match one by one in the same
      // order.
      return ((this.banner == null) ? (that.banner() == null) : this.banner.equals(that.banner()))
           && (this.game_infos.equals(that.game_infos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (banner == null) ? 0 : this.banner.hashCode();
    h *= 1000003;
    h ^= this.game_infos.hashCode();
    return h;
  }

}
