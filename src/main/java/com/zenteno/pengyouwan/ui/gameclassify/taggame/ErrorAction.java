/*
 * Routes a failure of the presenter's next-page network request to the presenter's error handler,
 * which passes it to the view's showError. The item is cast to Throwable because it comes from
 * RxJava's error callback.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private final TagGameListPresenter presenter;

  private ErrorAction(TagGameListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(TagGameListPresenter presenter) {
    return new ErrorAction(presenter);
  }

  private static Action1 newInstance(TagGameListPresenter presenter) {
    return new ErrorAction(presenter);
  }

  @Override
  public void call(Object p0) {
    TagGameListPresenter.invokeNotifyError(presenter, (Throwable) p0);
  }
}
