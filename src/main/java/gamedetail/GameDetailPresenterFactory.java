/*
 * Builds GameDetailPresenter2 instances for dagger injection. Each get or newPresenter call
 * creates a new presenter around the host obtained from the provider at that moment.
 */
package gamedetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameDetailPresenterFactory implements Factory {

    @Override
    public Object get() {
        return this.newPresenter();
    }

    private final Provider<GameDetailPresenter> hostProvider;

    public GameDetailPresenterFactory(Provider<GameDetailPresenter> hostProvider) {

        // The check only runs when Java assertions are enabled.
        assert hostProvider != null;
        this.hostProvider = hostProvider;
    }

    public GameDetailPresenter2 newPresenter() {
        return new GameDetailPresenter2(this.hostProvider.get());
    }

    public static Factory<GameDetailPresenter2> create(Provider<GameDetailPresenter> hostProvider) {
        return new GameDetailPresenterFactory(hostProvider);
    }
}
