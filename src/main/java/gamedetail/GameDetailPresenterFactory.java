package gamedetail;

import ed.Factory;
import eg.Provider;

/**
 * Builds a new GameDetailPresenter2 per call. Each instance attaches itself to the host it
 * receives. The assert is checked only when assertions are enabled.
 */
public final class GameDetailPresenterFactory implements Factory {

    @Override
    public Object b() {
        return this.newPresenter();
    }

    private final Provider<GameDetailPresenter> hostProvider;

    public GameDetailPresenterFactory(Provider<GameDetailPresenter> hostProvider) {

        assert hostProvider != null;
        this.hostProvider = hostProvider;
    }

    public GameDetailPresenter2 newPresenter() {
        return new GameDetailPresenter2(this.hostProvider.b());
    }

    public static Factory<GameDetailPresenter2> create(Provider<GameDetailPresenter> hostProvider) {
        return new GameDetailPresenterFactory(hostProvider);
    }
}
