/*
 * Shared, stateless raw Comparator that casts both arguments to MyGameInfo and delegates to
 * MyGameAdapter.compareByTime, ordering newest first; other element types raise
 * ClassCastException.
 */
package com.zenteno.pengyouwan.ui.mygame.adapter;

import com.zenteno.pengyouwan.data.model.mygame.MyGameInfo;

import java.util.Comparator;

final class GameInfoTimeComparator implements Comparator {

  private static final GameInfoTimeComparator INSTANCE = new GameInfoTimeComparator();

  private GameInfoTimeComparator() {
  }

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object gameInfo1, Object gameInfo2) {
    return MyGameAdapter.compareByTime((MyGameInfo) gameInfo1, (MyGameInfo) gameInfo2);
  }
}
