package gamedetail;

import jk.b_2;

/**
 * Calls retryAfterDelay, which starts the network request after 750 ms.
 */
final class RetryAction implements b_2 {
  private final GameDetailPresenter presenter;

  private RetryAction(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.retryAfterDelay();
  }

  public static b_2 create(GameDetailPresenter presenter) {
    return new RetryAction(presenter);
  }
}
