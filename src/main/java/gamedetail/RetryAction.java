/*
 * Completion callback of the cache read in loadGameDetail. When it runs, the presenter issues the
 * network detail request after its 750 ms delay.
 */
package gamedetail;

import rx.functions.Action0;

final class RetryAction implements Action0 {
  private final GameDetailPresenter presenter;

  private RetryAction(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.retryAfterDelay();
  }

  public static Action0 create(GameDetailPresenter presenter) {
    return new RetryAction(presenter);
  }
}
