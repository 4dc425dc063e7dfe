/*
 * Adapts the search input's editor actions to the activity: every callback is passed to
 * handleEditorAction, whose boolean tells the TextView whether the action was consumed.
 */
package com.zenteno.pengyouwan.ui.searchgame;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorListener implements TextView.OnEditorActionListener {
  private final SearchActivity activity;

  private SearchEditorListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(SearchActivity activity) {
    return new SearchEditorListener(activity);
  }

  @Override
  public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
    return activity.handleEditorAction(p0, p1, p2);
  }
}
