/*
 * Adapts an Rx success callback for the presenter. praiseGame subscribes an instance, and each
 * emitted value goes to onPraiseSuccess on the presenter it was created with.
 */
package gamedetail;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action1;

/**
 * Forwards a praise response to onPraiseSuccess. A non-CommonBean value throws
 * ClassCastException.
 */
final class BindingSuccessConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private BindingSuccessConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object response) {
    presenter.onPraiseSuccess((CommonBean) response);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new BindingSuccessConsumer(presenter);
  }
}
