package app.presenter;

import data.GameApi;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a new IntegralPresenter on each get call. The constructor receives a
 * GameApi from apiProvider, and the MembersInjector then fills injected fields on the finished
 * object. No instance is cached here.
 */
public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  private final MembersInjector<IntegralPresenter> presenterProvider;
  private final Provider<GameApi> apiProvider;

  public IntegralPresenter_Factory(final MembersInjector<IntegralPresenter> presenterProvider,
                                         final Provider<GameApi> apiProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public IntegralPresenter newInstance() {
    // Construction must come before injection, because the MembersInjector works on an object that
    // already exists.
    return MembersInjectors.injectMembers(this.presenterProvider, new IntegralPresenter(this.apiProvider.get()));
  }

  @Override
  public IntegralPresenter get() {
    return newInstance();
  }

  public static Factory<IntegralPresenter> create(final MembersInjector<IntegralPresenter> presenterProvider,
                                                  final Provider<GameApi> apiProvider) {
    return new IntegralPresenter_Factory(presenterProvider, apiProvider);
  }
}
