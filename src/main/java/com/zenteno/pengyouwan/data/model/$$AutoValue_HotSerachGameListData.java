/*
 * Immutable value holding one nullable list of CommonGameListEach, with equals, hashCode and
 * toString over that list; equals accepts any HotSerachGameListData through its accessor.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_HotSerachGameListData extends HotSerachGameListData {

  private final List<CommonGameListEach> hot_search;

  $$AutoValue_HotSerachGameListData(
      @Nullable List<CommonGameListEach> hot_search) {
    this.hot_search = hot_search;
  }

  @Nullable
  @Override
  public List<CommonGameListEach> hot_search() {
    return hot_search;
  }

  @Override
  public String toString() {
    return "HotSerachGameListData{"
        + "hot_search=" + hot_search
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HotSerachGameListData) {
      HotSerachGameListData that = (HotSerachGameListData) o;
      // Two null lists count as equal.
      return ((this.hot_search == null) ? (that.hot_search() == null) : this.hot_search.equals(that.hot_search()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: with hot_search null, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves it
    // there.
    h ^= (hot_search == null) ? 0 : this.hot_search.hashCode();
    return h;
  }

}
