/*
 * Dagger members injector that sets the service field of GameSearchPresenter from a
 * SingleGameListStore provider. It offers an instance method with a null check and a static helper
 * without one.
 */
package app.gamelist;

import app.localcache.SingleGameListStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<GameSearchPresenter> {
    private final Provider<SingleGameListStore> serviceProvider;

    public HomePresenterMembersInjector(Provider<SingleGameListStore> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<GameSearchPresenter> create(Provider<SingleGameListStore> serviceProvider) {
        return new HomePresenterMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(GameSearchPresenter instance) {
        // Rejecting null here gives a clear message instead of a bare failure on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection; sharing a store between presenters depends
        // on its scope.
        instance.service = serviceProvider.get();
    }

    public static void injectMembers(GameSearchPresenter instance, Provider<SingleGameListStore> serviceProvider) {
        instance.service = serviceProvider.get();
    }

}
