/*
 * Immutable holder for a list of MyGameInfo entries. The constructor rejects a null list and keeps
 * the given list as is, so later changes to that list show through games(). Equality and hashing
 * look only at the list, so any MyGameInfoList whose games() is equal counts as equal.
 */
package com.zenteno.pengyouwan.data.model.mygame;

import java.util.ArrayList;

abstract class $$AutoValue_MyGameInfoList extends MyGameInfoList {

  private final ArrayList<MyGameInfo> games;

  $$AutoValue_MyGameInfoList(
      ArrayList<MyGameInfo> games) {
    if (games == null) {
      throw new NullPointerException("Null games");
    }
    this.games = games;
  }

  @Override
  public ArrayList<MyGameInfo> games() {
    return games;
  }

  @Override
  public String toString() {
    return "MyGameInfoList{"
        + "games=" + games
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyGameInfoList) {
      MyGameInfoList that = (MyGameInfoList) o;
      return (this.games.equals(that.games()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying the seed by 1000003 before XORing keeps the same hash shape as the multi-field
    // value classes in this package.
    h *= 1000003;
    h ^= this.games.hashCode();
    return h;
  }

}
