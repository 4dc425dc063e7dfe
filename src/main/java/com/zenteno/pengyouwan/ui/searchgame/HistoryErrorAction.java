/*
 * Adapts an RxJava error callback to the search screen: the received value is cast to Throwable
 * and passed to the activity's handleError.
 */
package com.zenteno.pengyouwan.ui.searchgame;

import rx.functions.Action1;

final class HistoryErrorAction implements Action1 {
  private final SearchActivity activity;

  private HistoryErrorAction(SearchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(SearchActivity activity) {
    return new HistoryErrorAction(activity);
  }

  @Override
  public void call(Object p0) {
    activity.handleError((Throwable) p0);
  }
}
