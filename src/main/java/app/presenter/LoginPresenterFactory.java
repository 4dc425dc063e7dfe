package app.presenter;

import data.GameApi;

/**
 * Builds a LoginPresenter from the GameApi provider. b() and get() return the same thing.
 */
public final class LoginPresenterFactory implements ed.e_2 {
  private final ec.d_2<LoginPresenter> presenterProvider;

  private final eg.c_2<GameApi> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public LoginPresenterFactory(
      ec.d_2<LoginPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    // These are Java asserts, so they run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new presenter. The value returned is what ed.i_2.a gives back for it.
   */
  public LoginPresenter get() {
    return ed.i_2.a(
        presenterProvider, new LoginPresenter(dataManagerProvider.b()));
  }

  public static ed.e_2<LoginPresenter> create(
      ec.d_2<LoginPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    return new LoginPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
