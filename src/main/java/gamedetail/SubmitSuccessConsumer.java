/*
 * onNext callback subscribed by addCollect. Each value must be a CommonBean, because any other
 * type makes the cast throw ClassCastException. Praise responses use BindingSuccessConsumer
 * instead.
 */
package gamedetail;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action1;

/**
 * Collect success goes to onCollectSuccess and reaches the view as onCollectResult(true).
 */
final class SubmitSuccessConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private SubmitSuccessConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object response) {
    presenter.onCollectSuccess((CommonBean) response);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new SubmitSuccessConsumer(presenter);
  }
}
