package localcache;

import app.localcache.GameRepository;

import dagger.internal.Factory;

import db.Database;

import javax.inject.Provider;

/**
 * Builds a GameRepository straight from the Database; it has no injected members. Each get()
 * makes a new repository over the provider's current Database.
 */
public final class GameRepositoryProvider implements Factory<GameRepository> {
    private final Provider<Database> databaseProvider;

    public GameRepositoryProvider(Provider<Database> databaseProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public GameRepository get() {
        return new GameRepository(databaseProvider.get());
    }

    public static Factory<GameRepository> create(Provider<Database> databaseProvider) {
        return new GameRepositoryProvider(databaseProvider);
    }
}
