package gamedetail;

import rx.functions.Action1;

/**
 * Forwards a praise failure to onPraiseError. The value must be a Throwable.
 */
final class BindingErrorConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private BindingErrorConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object throwable) {
    presenter.onPraiseError((Throwable) throwable);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new BindingErrorConsumer(presenter);
  }
}
