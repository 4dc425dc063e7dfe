/*
 * Handles a failed cache query in the presenter's first-page stream. The Throwable goes to the
 * presenter, which calls the view's onLoadMoreError, and the activity responds by requesting a
 * page from the network.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import rx.functions.Action1;

final class LoadMoreErrorAction implements Action1 {
  private final TagGameListPresenter presenter;

  private LoadMoreErrorAction(TagGameListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(TagGameListPresenter presenter) {
    return new LoadMoreErrorAction(presenter);
  }

  private static Action1 newInstance(TagGameListPresenter presenter) {
    return new LoadMoreErrorAction(presenter);
  }

  @Override
  public void call(Object p0) {
    TagGameListPresenter.invokeNotifyLoadError(presenter, (Throwable) p0);
  }
}
