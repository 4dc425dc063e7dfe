/*
 * Immutable value pairing a nullable list of strings with a long refresh_time; equals, hashCode
 * and toString use both, and equals accepts any SpecialPackagenameListData through its accessors.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_SpecialPackagenameListData extends SpecialPackagenameListData {

  private final List<String> packagelist;
  private final long refresh_time;

  $$AutoValue_SpecialPackagenameListData(
      @Nullable List<String> packagelist,
      long refresh_time) {
    this.packagelist = packagelist;
    this.refresh_time = refresh_time;
  }

  @Nullable
  @Override
  public List<String> packagelist() {
    return packagelist;
  }

  @Override
  public long refresh_time() {
    return refresh_time;
  }

  @Override
  public String toString() {
    return "SpecialPackagenameListData{"
        + "packagelist=" + packagelist + ", "
        + "refresh_time=" + refresh_time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpecialPackagenameListData) {
      SpecialPackagenameListData that = (SpecialPackagenameListData) o;
      return ((this.packagelist == null) ? (that.packagelist() == null) : this.packagelist.equals(that.packagelist()))
           && (this.refresh_time == that.refresh_time());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (packagelist == null) ? 0 : this.packagelist.hashCode();
    h *= 1000003;
    // The long is folded into 32 bits by XORing its high and low halves, and the compound
    // assignment keeps only the low 32 bits. Example: refresh_time 0x100000002 gives 0x100000003,
    // so h is XORed with 3.
    h ^= (refresh_time >>> 32) ^ refresh_time;
    return h;
  }

}
