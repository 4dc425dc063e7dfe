/*
 * Dagger factory in which every get() builds a fresh presenter. GameApi is injected through the
 * constructor first, then the members injector sets the store field, so that field is null while
 * the constructor runs.
 */
package app.gamelist;

import data.GameApi;

/**
 * Builds a GameListPresenter from the GameApi in dataManagerProvider and passes it, with
 * presenterProvider, to MembersInjectors.injectMembers.
 */
public final class GameListPresenterProvider implements dagger.internal.Factory<GameListPresenter> {
    private final dagger.MembersInjector<GameListPresenter> presenterProvider;
    private final javax.inject.Provider<GameApi> dataManagerProvider;

    public GameListPresenterProvider(dagger.MembersInjector<GameListPresenter> presenterProvider, javax.inject.Provider<GameApi> dataManagerProvider) {
        // Asserts run only with JVM assertions enabled; without them a null provider is kept and
        // fails at get() with a NullPointerException.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GameListPresenter get() {
        return createPresenter();
    }

    public GameListPresenter createPresenter() {
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new GameListPresenter(dataManagerProvider.get()));
    }

    public static dagger.internal.Factory<GameListPresenter> create(dagger.MembersInjector<GameListPresenter> presenterProvider, javax.inject.Provider<GameApi> dataManagerProvider) {
        return new GameListPresenterProvider(presenterProvider, dataManagerProvider);
    }

}
