/*
 * Dagger members injector that fills the store field of GameListPresenter2 from a
 * SingleGameListStore provider. It does this through either the instance method, which rejects a
 * null target, or the static helper, which takes the provider as an argument.
 */
package app.gamelist;

import app.localcache.SingleGameListStore;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets GameListPresenter2.gameListService from the provider; this must happen before loadCategory
 * or saveGameList use it.
 */
public final class GameListMembersInjector implements MembersInjector<GameListPresenter2> {
    private final Provider<SingleGameListStore> serviceProvider;

    public GameListMembersInjector(Provider<SingleGameListStore> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<GameListPresenter2> create(Provider<SingleGameListStore> serviceProvider) {
        return new GameListMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(GameListPresenter2 instance) {
        // Failing early with a clear message beats a bare field-access error; the static helper
        // below lacks this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether presenters share one store depends on
        // how the provider is scoped.
        instance.gameListService = serviceProvider.get();
    }

    public static void injectMembers(GameListPresenter2 instance, Provider<SingleGameListStore> serviceProvider) {
        instance.gameListService = serviceProvider.get();
    }

}
