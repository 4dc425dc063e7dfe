/*
 * Dagger factory that builds a GameListPresenter2 around a GameApi taken from its provider. It
 * then runs the members injector, so gameListService is already set when the presenter is handed
 * out.
 */
package app.gamelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import data.GameApi;
import javax.inject.Provider;

public final class GameListPresenterProvider2 implements Factory<GameListPresenter2> {
    private final MembersInjector<GameListPresenter2> membersInjector;

    private final Provider<GameApi> apiProvider;

    public GameListPresenterProvider2(
            MembersInjector<GameListPresenter2> membersInjector,
            Provider<GameApi> apiProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null argument
        // surfaces later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public GameListPresenter2 get() {
        // The constructor runs first and field injection second; each call yields a new presenter
        // with its own GameApi lookup.
        return MembersInjectors.injectMembers(
                membersInjector, new GameListPresenter2(apiProvider.get()));
    }

    public static Factory<GameListPresenter2> create(
            MembersInjector<GameListPresenter2> membersInjector,
            Provider<GameApi> apiProvider) {
        return new GameListPresenterProvider2(membersInjector, apiProvider);
    }
}
