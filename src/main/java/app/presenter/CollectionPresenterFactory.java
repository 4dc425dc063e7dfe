/*
 * Dagger factory whose get constructs a CollectionPresenter with a GameApi from
 * dataManagerProvider. It then runs the members injector, which sets collectionRepository. create
 * is the static way to build the factory.
 */
package app.presenter;

import data.GameApi;

/**
 * Builds a CollectionPresenter from the GameApi provider.
 */
public final class CollectionPresenterFactory implements dagger.internal.Factory {
  /**
   * Despite the name, this holds a MembersInjector, which fills fields after construction rather
   * than supplying instances.
   */
  private final dagger.MembersInjector<CollectionPresenter> presenterProvider;

  private final javax.inject.Provider<GameApi> dataManagerProvider;

  public CollectionPresenterFactory(
      dagger.MembersInjector<CollectionPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    // These asserts only run when JVM assertions are enabled. Without them, a null
    // dataManagerProvider fails only when get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A new presenter is created on every call and passed with presenterProvider to
   * MembersInjectors.injectMembers.
   */
  public CollectionPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterProvider, new CollectionPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<CollectionPresenter> create(
      dagger.MembersInjector<CollectionPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    return new CollectionPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
