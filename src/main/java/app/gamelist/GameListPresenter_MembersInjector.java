package app.gamelist;

import app.localcache.SingleGameListStore;

/**
 * Sets the service field, which the GameListPresenter constructor leaves unset. loadGames and
 * writeCache depend on it.
 */
public final class GameListPresenter_MembersInjector implements ec.d_2<GameListPresenter> {
    private final eg.c_2<SingleGameListStore> serviceProvider;

    public GameListPresenter_MembersInjector(eg.c_2<SingleGameListStore> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static ec.d_2<GameListPresenter> create(eg.c_2<SingleGameListStore> serviceProvider) {
        return new GameListPresenter_MembersInjector(serviceProvider);
    }


    @Override
    public void a(GameListPresenter instance) {
        // A null instance is rejected here. The static injectService has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.service = serviceProvider.b();
    }

    public static void injectService(GameListPresenter instance, eg.c_2<SingleGameListStore> serviceProvider){
        instance.service = serviceProvider.b();
    }
}
