/*
 * Receives the history list emitted by the search service's getHistory observable and hands it,
 * through an unchecked cast to a list of SearchHistoryBean, to the activity's showHistory.
 */
package com.zenteno.pengyouwan.ui.searchgame;

import com.zenteno.pengyouwan.data.model.SearchHistoryBean;

import rx.functions.Action1;

import java.util.List;

final class HistoryLoadAction implements Action1 {
  private final SearchActivity activity;

  private HistoryLoadAction(SearchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(SearchActivity activity) {
    return new HistoryLoadAction(activity);
  }

  @Override
  public void call(Object p0) {
    activity.showHistory((List<SearchHistoryBean>) p0);
  }
}
