/*
 * Holds one optional package name as an immutable value that compares and hashes by that name
 * alone.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_InstallGame extends InstallGame {

  private final String package_name;

  $AutoValue_InstallGame(
      @Nullable String package_name) {
    this.package_name = package_name;
  }

  @Nullable
  @Override
  public String package_name() {
    return package_name;
  }

  @Override
  public String toString() {
    return "InstallGame{"
        + "package_name=" + package_name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallGame) {
      InstallGame that = (InstallGame) o;
      // A null name equals only another null name; otherwise String.equals decides.
      return ((this.package_name == null) ? (that.package_name() == null) : this.package_name.equals(that.package_name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Returns 1000003 XOR the name's hash, or plain 1000003 when the name is null.
    int h = 1;
    h *= 1000003;
    h ^= (package_name == null) ? 0 : package_name.hashCode();
    return h;
  }

}
