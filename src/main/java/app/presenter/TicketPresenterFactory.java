/*
 * Builds TicketPresenter objects. get() constructs one with the GameApi from apiServiceProvider,
 * runs it through the members injector and returns that same instance. create wraps the two
 * providers in a new factory. The null checks are asserts, so they take effect only when the JVM
 * runs with assertions enabled.
 */
package app.presenter;

import data.GameApi;

public final class TicketPresenterFactory
        implements dagger.internal.Factory {
    private final dagger.MembersInjector<TicketPresenter> presenterProvider;
    private final javax.inject.Provider<GameApi> apiServiceProvider;

    public TicketPresenterFactory(
            dagger.MembersInjector<TicketPresenter> presenterProvider,
            javax.inject.Provider<GameApi> apiServiceProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    // Creates a presenter and injects its members.
    public TicketPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new TicketPresenter(apiServiceProvider.get()));
    }

    public static dagger.internal.Factory<TicketPresenter> create(
            dagger.MembersInjector<TicketPresenter> presenterProvider,
            javax.inject.Provider<GameApi> apiServiceProvider) {
        return new TicketPresenterFactory(presenterProvider, apiServiceProvider);
    }
}
