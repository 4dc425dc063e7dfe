package gamedetail;

import rx.functions.Action1;

/**
 * Forwards a binding failure to onBindingError. The value must be a Throwable.
 */
final class BindingErrorConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private BindingErrorConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object throwable) {
    presenter.onBindingError((Throwable) throwable);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new BindingErrorConsumer(presenter);
  }
}
