/*
 * Holds one optional list of game entries as an immutable value that compares and hashes by that
 * list.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_SearchResultModel extends SearchResultModel {

  private final List<CommonGameListEach> list;

  $AutoValue_SearchResultModel(
      @Nullable List<CommonGameListEach> list) {
    this.list = list;
  }

  @Nullable
  @Override
  public List<CommonGameListEach> list() {
    return list;
  }

  @Override
  public String toString() {
    return "SearchResultModel{"
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchResultModel) {
      SearchResultModel that = (SearchResultModel) o;
      // Two null lists are equal. Otherwise List.equals decides, which compares elements in order,
      // so the same entries in a different order are not equal.
      return ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Returns 1000003 XOR the list's hash, or 1000003 when the list is null.
    int h = 1;
    h *= 1000003;
    h ^= (list == null) ? 0 : list.hashCode();
    return h;
  }

}
