/*
 * Builds BindPhonePresenter instances for Dagger. Each get call constructs a new presenter with a
 * GameApi from apiProvider, then hands it to the MembersInjector so field injection runs after the
 * constructor.
 */
package app.presenter;

import data.GameApi;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> presenterProvider;

  private final Provider<GameApi> apiProvider;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> presenterProvider, Provider<GameApi> apiProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public BindPhonePresenter newInstance() {
    // Construction comes first and field injection second. MembersInjectors.injectMembers returns
    // the same instance it was given, so that object is what get returns.
    return MembersInjectors.injectMembers(presenterProvider, new BindPhonePresenter(apiProvider.get()));
  }

  @Override
  public BindPhonePresenter get() {
    return newInstance();
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> presenterProvider, Provider<GameApi> apiProvider) {
    return new BindPhonePresenter_Factory(presenterProvider, apiProvider);
  }
}
