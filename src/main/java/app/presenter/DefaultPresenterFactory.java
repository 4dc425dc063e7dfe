/*
 * Dagger factory for AccountAppealPresenter. get constructs one with a GameApi from
 * dataManagerProvider and then applies the members injector, and create is the static way to
 * obtain the factory.
 */
package app.presenter;

import data.GameApi;

public final class DefaultPresenterFactory implements dagger.internal.Factory {
  /**
   * Members injector for AccountAppealPresenter, run on each new instance inside get.
   */
  private final dagger.MembersInjector<AccountAppealPresenter> presenterProvider;

  private final javax.inject.Provider<GameApi> dataManagerProvider;

  public DefaultPresenterFactory(
      dagger.MembersInjector<AccountAppealPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // The asserts are active only with JVM assertions enabled. Otherwise a null
    // dataManagerProvider surfaces on the first get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new AccountAppealPresenter and returns the result of
   * MembersInjectors.injectMembers for it.
   */
  public AccountAppealPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterProvider, new AccountAppealPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<AccountAppealPresenter> create(
      dagger.MembersInjector<AccountAppealPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    return new DefaultPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
