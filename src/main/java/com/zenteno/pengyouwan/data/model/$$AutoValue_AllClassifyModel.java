/*
 * Immutable value holding a banner string, which may be null, and a list of TeamClassifyBean,
 * which may not. equals, hashCode and toString use both fields, and equals accepts any
 * AllClassifyModel by reading its accessors.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import java.util.ArrayList;

abstract class $$AutoValue_AllClassifyModel extends AllClassifyModel {

  private final String banner;
  private final ArrayList<TeamClassifyBean> list;

  $$AutoValue_AllClassifyModel(
      @Nullable String banner,
      ArrayList<TeamClassifyBean> list) {
    this.banner = banner;
    // A null list is rejected here, so list(), equals and hashCode never meet a null list.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
  }

  @Nullable
  @Override
  public String banner() {
    return banner;
  }

  @Override
  public ArrayList<TeamClassifyBean> list() {
    return list;
  }

  @Override
  public String toString() {
    return "AllClassifyModel{"
        + "banner=" + banner + ", "
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AllClassifyModel) {
      AllClassifyModel that = (AllClassifyModel) o;
      return ((this.banner == null) ? (that.banner() == null) : this.banner.equals(that.banner()))
           && (this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null banner contributes 0, which matches equals treating two null banners as equal.
    h ^= (banner == null) ? 0 : this.banner.hashCode();
    h *= 1000003;
    h ^= this.list.hashCode();
    return h;
  }

}
