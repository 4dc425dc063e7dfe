/*
 * Side-effect callback for the network detail stream. scheduleRetry attaches it with doOnNext, so
 * each response passes through handleChargeInfo before the main-thread subscriber sees it.
 */
package gamedetail;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action1;

final class ChargeInfoConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private ChargeInfoConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object response) {
    presenter.handleChargeInfo((CommonBean) response);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new ChargeInfoConsumer(presenter);
  }
}
