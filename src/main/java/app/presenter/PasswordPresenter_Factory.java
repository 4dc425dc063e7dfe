package app.presenter;

import data.GameApi;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PasswordPresenter. It builds a new presenter on each get call from the
 * GameApi that apiProvider supplies, then applies the members injector before returning it.
 */
public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> presenterProvider;

  private final Provider<GameApi> apiProvider;

  /**
   * Both providers are stored without being resolved. apiProvider.get is called once for each
   * presenter built, not here.
   */
  public PasswordPresenter_Factory(
      MembersInjector<PasswordPresenter> presenterProvider, Provider<GameApi> apiProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public PasswordPresenter newInstance() {
    return MembersInjectors.injectMembers(presenterProvider, new PasswordPresenter(apiProvider.get()));
  }

  @Override
  public PasswordPresenter get() {
    return newInstance();
  }

  public static Factory<PasswordPresenter> create(
      MembersInjector<PasswordPresenter> presenterProvider, Provider<GameApi> apiProvider) {
    return new PasswordPresenter_Factory(presenterProvider, apiProvider);
  }
}
