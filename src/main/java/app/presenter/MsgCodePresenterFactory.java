/*
 * Dagger factory whose get constructs a MsgCodePresenter with a GameApi from dataManagerProvider
 * and runs the members injector on it. create is the static way to build the factory.
 */
package app.presenter;

import data.GameApi;

/**
 * Builds a MsgCodePresenter from the GameApi provider.
 */
public final class MsgCodePresenterFactory implements dagger.internal.Factory {
  /**
   * Applied to each new MsgCodePresenter inside get.
   */
  private final dagger.MembersInjector<MsgCodePresenter> presenterProvider;

  private final javax.inject.Provider<GameApi> dataManagerProvider;

  public MsgCodePresenterFactory(
      dagger.MembersInjector<MsgCodePresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Only effective with JVM assertions enabled. Otherwise a null dataManagerProvider fails at
    // the first get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new MsgCodePresenter and returns the result of
   * MembersInjectors.injectMembers for it.
   */
  public MsgCodePresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterProvider, new MsgCodePresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<MsgCodePresenter> create(
      dagger.MembersInjector<MsgCodePresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    return new MsgCodePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
