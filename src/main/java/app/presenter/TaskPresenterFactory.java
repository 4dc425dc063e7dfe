/*
 * Dagger factory whose get constructs a TaskPresenter with a GameApi from dataManagerProvider and
 * passes it through the members injector, which sets taskRepository. create wraps both providers.
 */
package app.presenter;

import data.GameApi;

/**
 * Builds a TaskPresenter from the GameApi provider.
 */
public final class TaskPresenterFactory implements dagger.internal.Factory {
  /**
   * A members injector, not a Provider; it fills taskRepository on each presenter from get.
   */
  private final dagger.MembersInjector<TaskPresenter> presenterProvider;

  private final javax.inject.Provider<GameApi> dataManagerProvider;

  public TaskPresenterFactory(
      dagger.MembersInjector<TaskPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Checked only with JVM assertions enabled; otherwise a null dataManagerProvider fails at the
    // first get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new presenter. MembersInjectors.injectMembers receives it along with
   * presenterProvider.
   */
  public TaskPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterProvider, new TaskPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<TaskPresenter> create(
      dagger.MembersInjector<TaskPresenter> presenterProvider,
      javax.inject.Provider<GameApi> dataManagerProvider) {
    return new TaskPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
