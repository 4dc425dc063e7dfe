/*
 * Immutable value holding one nullable ArrayList of RecentPlayBean, with equals, hashCode and
 * toString over it; equals accepts any RecentPlayModel through its accessor.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import java.util.ArrayList;

abstract class $$AutoValue_RecentPlayModel extends RecentPlayModel {

  private final ArrayList<RecentPlayBean> game_infos;

  $$AutoValue_RecentPlayModel(
      @Nullable ArrayList<RecentPlayBean> game_infos) {
    this.game_infos = game_infos;
  }

  @Nullable
  @Override
  public ArrayList<RecentPlayBean> game_infos() {
    return game_infos;
  }

  @Override
  public String toString() {
    return "RecentPlayModel{"
        + "game_infos=" + game_infos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentPlayModel) {
      RecentPlayModel that = (RecentPlayModel) o;
      return ((this.game_infos == null) ? (that.game_infos() == null) : this.game_infos.equals(that.game_infos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: by the List contract an empty list has hash code 1, so h = 1000003 ^ 1 = 1000002,
    // while a null list gives 1000003.
    h ^= (game_infos == null) ? 0 : this.game_infos.hashCode();
    return h;
  }

}
