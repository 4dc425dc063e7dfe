package app.presenter;

import data.GameApi;

/**
 * Builds a RegisterPresenter from the GameApi provider. b() delegates to get().
 */
public final class RegisterPresenterFactory implements ed.e_2 {
  private final ec.d_2<RegisterPresenter> presenterProvider;

  private final eg.c_2<GameApi> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public RegisterPresenterFactory(
      ec.d_2<RegisterPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    // These are Java asserts and are skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A new RegisterPresenter is created on every call, then passed with presenterProvider to
   * ed.i_2.a.
   */
  public RegisterPresenter get() {
    return ed.i_2.a(
        presenterProvider, new RegisterPresenter(dataManagerProvider.b()));
  }

  public static ed.e_2<RegisterPresenter> create(
      ec.d_2<RegisterPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    return new RegisterPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
