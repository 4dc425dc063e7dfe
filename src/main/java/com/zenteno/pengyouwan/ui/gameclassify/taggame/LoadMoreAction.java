/*
 * Runs when the presenter's cache query completes without error. It asks the presenter to notify
 * the view, and the activity answers by requesting the first network page.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import rx.functions.Action0;

final class LoadMoreAction implements Action0 {
  private final TagGameListPresenter presenter;

  private LoadMoreAction(TagGameListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(TagGameListPresenter presenter) {
    return new LoadMoreAction(presenter);
  }

  private static Action0 newInstance(TagGameListPresenter presenter) {
    return new LoadMoreAction(presenter);
  }

  @Override
  public void call() {
    presenter.notifyLoadMore();
  }
}
