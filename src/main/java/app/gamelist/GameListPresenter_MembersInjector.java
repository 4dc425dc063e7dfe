/*
 * Sets GameListPresenter's package-visible SingleGameListStore field from a provider, calling the
 * provider once per injected presenter.
 */
package app.gamelist;

import app.localcache.SingleGameListStore;

public final class GameListPresenter_MembersInjector implements dagger.MembersInjector<GameListPresenter> {
    private final javax.inject.Provider<SingleGameListStore> serviceProvider;

    public GameListPresenter_MembersInjector(javax.inject.Provider<SingleGameListStore> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static dagger.MembersInjector<GameListPresenter> create(javax.inject.Provider<SingleGameListStore> serviceProvider) {
        return new GameListPresenter_MembersInjector(serviceProvider);
    }


    @Override
    public void injectMembers(GameListPresenter instance) {
        // Fails fast with a message on a null presenter instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.service = serviceProvider.get();
    }

    /**
     * Static variant without the null check; a null instance throws a NullPointerException at the
     * assignment.
     */
    public static void injectService(GameListPresenter instance, javax.inject.Provider<SingleGameListStore> serviceProvider){
        instance.service = serviceProvider.get();
    }
}
