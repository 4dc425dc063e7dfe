package app.presenter;

import data.GameApi;
import ec.MembersInjector;
import ed.MembersInjectors;
import ed.Factory;
import eg.Provider;

/**
 * Builds a PasswordPresenter from the API provider, then passes it with presenterProvider to
 * MembersInjectors.
 */
public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> presenterProvider;

  private final Provider<GameApi> apiProvider;

  public PasswordPresenter_Factory(
      MembersInjector<PasswordPresenter> presenterProvider, Provider<GameApi> apiProvider) {
    // These asserts run only when assertions are enabled, so a null apiProvider fails at the first
    // newInstance call instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public PasswordPresenter newInstance() {
    return MembersInjectors.a(presenterProvider, new PasswordPresenter(apiProvider.b()));
  }

  @Override
  public PasswordPresenter b() {
    return newInstance();
  }

  public static Factory<PasswordPresenter> create(
      MembersInjector<PasswordPresenter> presenterProvider, Provider<GameApi> apiProvider) {
    return new PasswordPresenter_Factory(presenterProvider, apiProvider);
  }
}
