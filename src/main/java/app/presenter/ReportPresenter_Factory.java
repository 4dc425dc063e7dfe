package app.presenter;

import data.GameApi;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that produces a new ReportPresenter on each get. The GameApi comes from
 * apiProvider through the constructor, and the members injector then runs on the built object. The
 * static create method is the way to obtain a factory.
 */
public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> presenterProvider;
  private final Provider<GameApi> apiProvider;

  public ReportPresenter_Factory(final MembersInjector<ReportPresenter> presenterProvider,
                                 final Provider<GameApi> apiProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public ReportPresenter newInstance() {
    // injectMembers returns the presenter it received, so get hands back the newly injected
    // instance.
    return MembersInjectors.injectMembers(this.presenterProvider, new ReportPresenter(this.apiProvider.get()));
  }

  @Override
  public ReportPresenter get() {
    return newInstance();
  }

  public static Factory<ReportPresenter> create(final MembersInjector<ReportPresenter> presenterProvider,
                                                final Provider<GameApi> apiProvider) {
    return new ReportPresenter_Factory(presenterProvider, apiProvider);
  }
}
