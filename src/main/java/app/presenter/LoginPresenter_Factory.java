package app.presenter;

import data.GameApi;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for LoginPresenter2. Each get constructs a presenter with a GameApi from
 * apiProvider and then passes it to the members injector. When that injector is a
 * UserStoreInjector, this step sets userStore.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter2> {
  private final MembersInjector<LoginPresenter2> presenterProvider;
  private final Provider<GameApi> apiProvider;

  public LoginPresenter_Factory(final MembersInjector<LoginPresenter2> presenterProvider,
                                final Provider<GameApi> apiProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public LoginPresenter2 newInstance() {
    // userStore is unset until injectMembers returns, so nothing that needs it may run inside the
    // constructor.
    return MembersInjectors.injectMembers(this.presenterProvider, new LoginPresenter2(this.apiProvider.get()));
  }

  @Override
  public LoginPresenter2 get() {
    return newInstance();
  }

  public static Factory<LoginPresenter2> create(final MembersInjector<LoginPresenter2> presenterProvider,
                                         final Provider<GameApi> apiProvider) {
    return new LoginPresenter_Factory(presenterProvider, apiProvider);
  }
}
