package app.presenter;

import data.GameApi;

/**
 * Builds a LoginPresenter from the GameApi provider.
 */
public final class LoginPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<LoginPresenter> presenterProvider;

  private final javax.inject.Provider<GameApi> dataManagerProvider;

  public LoginPresenterFactory(
      dagger.MembersInjector<LoginPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    // These are Java asserts, so they run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new presenter. The value returned is what MembersInjectors.injectMembers
   * gives back for it.
   */
  public LoginPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterProvider, new LoginPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<LoginPresenter> create(
      dagger.MembersInjector<LoginPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    return new LoginPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
