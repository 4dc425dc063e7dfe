/*
 * Captures one page response together with its presenter so that the write can be scheduled on a
 * computation worker. When the worker runs it, the bean is stored through saveToCache under the
 * presenter's game id and activity type key.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action0;

final class SaveCacheAction implements Action0 {
  private final TagGameListPresenter presenter;

  private final CommonBean bean;

  private SaveCacheAction(TagGameListPresenter presenter, CommonBean bean) {
    this.presenter = presenter;
    this.bean = bean;
  }

  public static Action0 create(TagGameListPresenter presenter, CommonBean bean) {
    return new SaveCacheAction(presenter, bean);
  }

  private static Action0 newInstance(TagGameListPresenter presenter, CommonBean bean) {
    return new SaveCacheAction(presenter, bean);
  }

  @Override
  public void call() {
    presenter.saveToCache(bean);
  }
}
