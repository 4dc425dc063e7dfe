package gamedetail;

import rx.functions.Action1;

/**
 * Collect failure goes to onCollectError and reaches the view as onCollectResult(false).
 */
final class SubmitErrorConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private SubmitErrorConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object throwable) {
    presenter.onCollectError((Throwable) throwable);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new SubmitErrorConsumer(presenter);
  }
}
