/*
 * Dagger factory whose get builds a FormPresenter with a GameApi from dataManagerProvider and
 * passes it through the members injector. create wraps both providers in a new factory.
 */
package app.presenter;

import data.GameApi;

/**
 * Builds a FormPresenter from the GameApi provider.
 */
public final class FormPresenterFactory implements dagger.internal.Factory {
  /**
   * Members injector applied to every FormPresenter that get creates.
   */
  private final dagger.MembersInjector<FormPresenter> presenterProvider;

  private final javax.inject.Provider<GameApi> dataManagerProvider;

  public FormPresenterFactory(
      dagger.MembersInjector<FormPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    // Checked only when JVM assertions are enabled; without them a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new FormPresenter and returns the result of MembersInjectors.injectMembers
   * for it.
   */
  public FormPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterProvider, new FormPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<FormPresenter> create(
      dagger.MembersInjector<FormPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    return new FormPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
