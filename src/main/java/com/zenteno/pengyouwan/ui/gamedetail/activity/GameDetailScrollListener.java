/*
 * Passes ObservableScrollView scroll events to the detail activity: each callback hands its view,
 * new and old offsets and changed flag unchanged to GameDetailActivity.onScrollChanged. Instances
 * come from create, since the constructor is private.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import com.zenteno.pengyouwan.ui.widget.ObservableScrollView;

/** Forwards scroll changes of the detail page to the activity. */
final class GameDetailScrollListener implements ObservableScrollView.OnScrollChangedListener {
  /**
   * The activity stays referenced for as long as the scroll view keeps this listener.
   */
  private final GameDetailActivity activity;

  private GameDetailScrollListener(GameDetailActivity activity) {
    this.activity = activity;
  }

  public static ObservableScrollView.OnScrollChangedListener create(GameDetailActivity activity) {
    return new GameDetailScrollListener(activity);
  }

  private static ObservableScrollView.OnScrollChangedListener newListener(GameDetailActivity activity) {
    return new GameDetailScrollListener(activity);
  }

  @Override public void onScrollChanged(ObservableScrollView view, int l, int t, int oldl, int oldt,
      boolean changed) {
    activity.onScrollChanged(view, l, t, oldl, oldt, changed);
  }
}
