/*
 * Error callback of the network detail request made in scheduleRetry. The failure goes to
 * handleDetailError, which may show the empty state.
 */
package gamedetail;

import rx.functions.Action1;

final class DetailErrorConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private DetailErrorConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object throwable) {
    presenter.handleDetailError((Throwable) throwable);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new DetailErrorConsumer(presenter);
  }
}
