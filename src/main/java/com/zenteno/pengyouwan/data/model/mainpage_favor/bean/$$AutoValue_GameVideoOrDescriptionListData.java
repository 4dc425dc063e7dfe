/*
 * A single-member value that holds a nullable list of CommonGameListEach. Its accessor, toString,
 * equals and hashCode are all defined over that one list.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.support.annotation.Nullable;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.util.List;

abstract class $$AutoValue_GameVideoOrDescriptionListData extends GameVideoOrDescriptionListData {

  /**
   * The list is stored by reference, so changes made to it after construction show up in equals
   * and hashCode.
   */
  private final List<CommonGameListEach> list;

  $$AutoValue_GameVideoOrDescriptionListData(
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
    return "GameVideoOrDescriptionListData{"
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameVideoOrDescriptionListData) {
      GameVideoOrDescriptionListData that = (GameVideoOrDescriptionListData) o;
      // Two instances are equal when both lists are null, or when List.equals holds: same size and
      // pairwise-equal elements in order.
      return ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null list gives 1*1000003 ^ 0 = 1000003. Otherwise the list's hash is XORed into 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (list == null) ? 0 : this.list.hashCode();
    return h;
  }

}
