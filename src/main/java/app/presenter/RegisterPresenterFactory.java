/*
 * Dagger factory whose get builds a RegisterPresenter with a GameApi from dataManagerProvider and
 * hands it to the members injector. create wraps both providers in a new factory.
 */
package app.presenter;

import data.GameApi;

/**
 * Builds a RegisterPresenter from the GameApi provider.
 */
public final class RegisterPresenterFactory implements dagger.internal.Factory {
  /**
   * Members injector run on every RegisterPresenter created by get.
   */
  private final dagger.MembersInjector<RegisterPresenter> presenterProvider;

  private final javax.inject.Provider<GameApi> dataManagerProvider;

  public RegisterPresenterFactory(
      dagger.MembersInjector<RegisterPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // These asserts only run with JVM assertions enabled; otherwise nulls are stored without
    // complaint.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A new RegisterPresenter is created on every call, then passed with presenterProvider to
   * MembersInjectors.injectMembers.
   */
  public RegisterPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterProvider, new RegisterPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<RegisterPresenter> create(
      dagger.MembersInjector<RegisterPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    return new RegisterPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
