/*
 * Dagger factory for GameSearchPresenter: it constructs the presenter with a GameApi from its
 * provider, then hands it to the members injector so its service field is filled before return.
 */
package app.gamelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import data.GameApi;
import javax.inject.Provider;

public final class HomePresenterProvider implements Factory<GameSearchPresenter> {
    private final MembersInjector<GameSearchPresenter> membersInjector;

    private final Provider<GameApi> apiProvider;

    public HomePresenterProvider(
            MembersInjector<GameSearchPresenter> membersInjector,
            Provider<GameApi> apiProvider) {
        // Asserts only check when assertions are enabled; otherwise a null provider fails later
        // inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public GameSearchPresenter get() {
        // Construction precedes injection, so the constructor cannot use the injected service;
        // each call creates a separate presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new GameSearchPresenter(apiProvider.get()));
    }

    public static Factory<GameSearchPresenter> create(
            MembersInjector<GameSearchPresenter> membersInjector,
            Provider<GameApi> apiProvider) {
        return new HomePresenterProvider(membersInjector, apiProvider);
    }
}
