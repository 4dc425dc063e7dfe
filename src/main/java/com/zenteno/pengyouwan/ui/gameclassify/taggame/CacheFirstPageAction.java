/*
 * Forwards each page response from the presenter's network stream to the presenter's cache-saving
 * step, cast to CommonBean. It runs from doOnNext, so it sees the response before observeOn hands
 * it to the main thread.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action1;

final class CacheFirstPageAction implements Action1 {
  private final TagGameListPresenter presenter;

  private CacheFirstPageAction(TagGameListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(TagGameListPresenter presenter) {
    return new CacheFirstPageAction(presenter);
  }

  private static Action1 newInstance(TagGameListPresenter presenter) {
    return new CacheFirstPageAction(presenter);
  }

  @Override
  public void call(Object p0) {
    TagGameListPresenter.invokeSaveCache(presenter, (CommonBean) p0);
  }
}
