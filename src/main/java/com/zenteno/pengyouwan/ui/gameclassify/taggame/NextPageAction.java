/*
 * Delivers each network page response, on the main thread, to the presenter's handleNextPage. That
 * method shows the page when it is not marked as cached and then advances the page counter.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action1;

final class NextPageAction implements Action1 {
  private final TagGameListPresenter presenter;

  private NextPageAction(TagGameListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(TagGameListPresenter presenter) {
    return new NextPageAction(presenter);
  }

  private static Action1 newInstance(TagGameListPresenter presenter) {
    return new NextPageAction(presenter);
  }

  @Override
  public void call(Object p0) {
    TagGameListPresenter.invokeHandleNextPage(presenter, (CommonBean) p0);
  }
}
