package app.presenter;

import data.GameApi;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for FriendPresenter. get builds a new presenter from apiProvider each time and
 * runs the members injector on it before returning it.
 */
public final class FriendPresenter_Factory implements Factory<FriendPresenter> {
  private final MembersInjector<FriendPresenter> presenterProvider;

  private final Provider<GameApi> apiProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled. Otherwise a null
   * apiProvider shows up later, as a NullPointerException in newInstance.
   */
  public FriendPresenter_Factory(
      MembersInjector<FriendPresenter> presenterProvider, Provider<GameApi> apiProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public FriendPresenter newInstance() {
    return MembersInjectors.injectMembers(presenterProvider, new FriendPresenter(apiProvider.get()));
  }

  @Override
  public FriendPresenter get() {
    return newInstance();
  }

  public static Factory<FriendPresenter> create(
      MembersInjector<FriendPresenter> presenterProvider, Provider<GameApi> apiProvider) {
    return new FriendPresenter_Factory(presenterProvider, apiProvider);
  }
}
