/*
 * Sets NewsRepository's package-private database and gson fields from two Providers;
 * NewsRepositoryFactory runs it after construction. Each injection asks both providers again with
 * get().
 */
package app.cache;

import com.google.gson.Gson;

import db.Database;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NewsRepositoryMembersInjector implements MembersInjector<NewsRepository> {
    private final Provider<Database> databaseProvider;
    private final Provider<Gson> gsonProvider;

    public NewsRepositoryMembersInjector(Provider<Database> databaseProvider, Provider<Gson> gsonProvider) {
        // Java asserts run only when assertions are enabled, so a null provider may otherwise
        // surface later, at injection.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<NewsRepository> create(Provider<Database> databaseProvider, Provider<Gson> gsonProvider) {
        return new NewsRepositoryMembersInjector(databaseProvider, gsonProvider);
    }

    @Override
    public void injectMembers(NewsRepository instance) {
        // A null instance fails here with a clear message, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
        instance.gson = gsonProvider.get();
    }

    /**
     * Sets one field on an existing instance, with no null check on the instance.
     */
    public static void injectDatabase(NewsRepository instance, Provider<Database> databaseProvider) {
        instance.database = databaseProvider.get();
    }

    public static void injectGson(NewsRepository instance, Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
