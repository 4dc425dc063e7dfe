/*
 * Builds NewsPresenter objects. get() constructs one with a GameApi taken from apiServiceProvider,
 * then applies the members injector so newsRepository is set before the presenter is returned. The
 * static create method returns a new factory over the same two providers. The null checks are
 * asserts, so they take effect only when the JVM runs with assertions enabled.
 */
package app.presenter;

import data.GameApi;

public final class NewsPresenterFactory
        implements dagger.internal.Factory {
    private final dagger.MembersInjector<NewsPresenter> presenterProvider;
    private final javax.inject.Provider<GameApi> apiServiceProvider;

    public NewsPresenterFactory(
            dagger.MembersInjector<NewsPresenter> presenterProvider,
            javax.inject.Provider<GameApi> apiServiceProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    // Creates a presenter and injects its members.
    public NewsPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new NewsPresenter(apiServiceProvider.get()));
    }

    public static dagger.internal.Factory<NewsPresenter> create(
            dagger.MembersInjector<NewsPresenter> presenterProvider,
            javax.inject.Provider<GameApi> apiServiceProvider) {
        return new NewsPresenterFactory(presenterProvider, apiServiceProvider);
    }
}
