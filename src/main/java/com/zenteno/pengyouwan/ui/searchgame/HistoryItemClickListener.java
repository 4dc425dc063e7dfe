/*
 * Forwards item clicks from the search-history adapter to the activity's handleHistoryClick
 * unchanged, so the clicked view's id decides whether the entry is searched again or deleted.
 */
package com.zenteno.pengyouwan.ui.searchgame;

import android.view.View;

import callbacks.ViewItemClickListener;

final class HistoryItemClickListener implements ViewItemClickListener {
  private final SearchActivity activity;

  private HistoryItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static ViewItemClickListener create(SearchActivity activity) {
    return new HistoryItemClickListener(activity);
  }

  @Override
  public void onItemClick(View p0, Object p1) {
    activity.handleHistoryClick(p0, p1);
  }
}
