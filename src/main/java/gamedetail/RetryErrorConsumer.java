/*
 * Error callback of the cache read in loadGameDetail. The failure goes to handleRetryError, which
 * clears cacheLoaded and requests the detail from the network at once.
 */
package gamedetail;

import rx.functions.Action1;

final class RetryErrorConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private RetryErrorConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object throwable) {
    presenter.handleRetryError((Throwable) throwable);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new RetryErrorConsumer(presenter);
  }
}
