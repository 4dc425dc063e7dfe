package app.presenter;

import data.GameApi;

/**
 * Unlike the other factories, it takes no presenterProvider. get() returns the new presenter
 * directly.
 */
public final class MessagesPresenterFactory implements ed.e_2 {
  private final eg.c_2<GameApi> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public MessagesPresenterFactory(eg.c_2<GameApi> dataManagerProvider) {
    // This check is a Java assert and runs only with assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public MessagesPresenter get() {
    return new MessagesPresenter(dataManagerProvider.b());
  }

  public static ed.e_2<MessagesPresenter> create(
      eg.c_2<GameApi> dataManagerProvider) {
    return new MessagesPresenterFactory(dataManagerProvider);
  }
}
