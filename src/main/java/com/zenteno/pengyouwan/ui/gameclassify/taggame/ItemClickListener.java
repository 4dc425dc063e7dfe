/*
 * Adapts the grid adapter's item-click callback to the activity. Each click, with its view and
 * item, goes unchanged to TagGameListActivity.onItemClick, which chooses between the download
 * popup and the game detail screen by the clicked view's id.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import android.view.View;

import callbacks.ViewItemClickListener;

final class ItemClickListener implements ViewItemClickListener {
  private final TagGameListActivity activity;

  private ItemClickListener(TagGameListActivity activity) {
    this.activity = activity;
  }

  public static ViewItemClickListener create(TagGameListActivity activity) {
    return new ItemClickListener(activity);
  }

  private static ViewItemClickListener newInstance(TagGameListActivity activity) {
    return new ItemClickListener(activity);
  }

  @Override
  public void onItemClick(View clickView, Object item) {
    activity.onItemClick(clickView, item);
  }
}
