/*
 * Holds four optional strings for one installed game: package name, id, picture and name.
 * Instances compare and hash by all four values, and null counts as a distinct value that matches
 * only null.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_InstallGameEachBean extends InstallGameEachBean {

  private final String package_name;
  private final String game_id;
  private final String game_pic;
  private final String game_name;

  /**
   * No argument is checked, so any combination of nulls is accepted and kept.
   */
  $AutoValue_InstallGameEachBean(
      @Nullable String package_name,
      @Nullable String game_id,
      @Nullable String game_pic,
      @Nullable String game_name) {
    this.package_name = package_name;
    this.game_id = game_id;
    this.game_pic = game_pic;
    this.game_name = game_name;
  }

  @Nullable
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
  public String game_pic() {
    return game_pic;
  }

  @Nullable
  @Override
  public String game_name() {
    return game_name;
  }

  @Override
  public String toString() {
    return "InstallGameEachBean{"
        + "package_name=" + package_name + ", "
        + "game_id=" + game_id + ", "
        + "game_pic=" + game_pic + ", "
        + "game_name=" + game_name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallGameEachBean) {
      InstallGameEachBean that = (InstallGameEachBean) o;
      // Each field must match pairwise in order. Nulls on both sides match, a null against a
      // non-null does not, and evaluation stops at the first mismatch.
      return ((this.package_name == null) ? (that.package_name() == null) : this.package_name.equals(that.package_name()))
           && ((this.game_id == null) ? (that.game_id() == null) : this.game_id.equals(that.game_id()))
           && ((this.game_pic == null) ? (that.game_pic() == null) : this.game_pic.equals(that.game_pic()))
           && ((this.game_name == null) ? (that.game_name() == null) : this.game_name.equals(that.game_name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four fields in declaration order, multiplying by 1000003 before each XOR. Swapping
    // two field values therefore usually changes the hash, and a null field adds 0 at its step.
    int h = 1;
    h *= 1000003;
    h ^= (package_name == null) ? 0 : package_name.hashCode();
    h *= 1000003;
    h ^= (game_id == null) ? 0 : game_id.hashCode();
    h *= 1000003;
    h ^= (game_pic == null) ? 0 : game_pic.hashCode();
    h *= 1000003;
    h ^= (game_name == null) ? 0 : game_name.hashCode();
    return h;
  }

}
