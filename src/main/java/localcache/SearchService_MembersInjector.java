/*
 * A SearchService built by its no-argument constructor has no database until this injector runs,
 * so every read and write of the service goes through the Database its provider hands over.
 */
package localcache;

import dagger.MembersInjector;

import db.Database;

import javax.inject.Provider;

/**
 * Fills SearchService's injected database field from its provider.
 */
public final class SearchService_MembersInjector implements MembersInjector<SearchService> {
    private final Provider<Database> databaseProvider;

    public SearchService_MembersInjector(Provider<Database> databaseProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public static MembersInjector<SearchService> create(Provider<Database> databaseProvider) {
        return new SearchService_MembersInjector(databaseProvider);
    }

    /**
     * A null service throws before the provider is asked. Each call takes a fresh value from the
     * provider, so whether services share one Database depends on that provider.
     */
    @Override
    public void injectMembers(SearchService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
    }

    public static void injectDatabase(SearchService instance, Provider<Database> databaseProvider) {
        instance.database = databaseProvider.get();
    }
}
