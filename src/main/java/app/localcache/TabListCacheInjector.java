/*
 * Serves as the members injector for TabListCacheStore: it writes a database and a Gson taken from
 * its providers into the store's fields. TabListCacheProvider runs it on every store it creates.
 */
package app.localcache;

import com.google.gson.Gson;

public final class TabListCacheInjector implements dagger.MembersInjector<TabListCacheStore> {

    private final javax.inject.Provider<db.Database> databaseProvider;
    private final javax.inject.Provider<Gson> gsonProvider;

    public TabListCacheInjector(javax.inject.Provider<db.Database> mDatabaseProvider,javax.inject.Provider<Gson> gsonProvider) {
        assert mDatabaseProvider != null;
        databaseProvider = mDatabaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static dagger.MembersInjector<TabListCacheStore> create(javax.inject.Provider<db.Database> mDatabaseProvider, javax.inject.Provider<Gson> gsonProvider) {
        return new TabListCacheInjector(mDatabaseProvider,gsonProvider);
    }

    @Override
    public void injectMembers(TabListCacheStore instance) {
        // The null check comes first, so no provider value is fetched for a null instance.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
        instance.gson = gsonProvider.get();
    }

    /**
     * Sets only database; gson is left unchanged and the instance is not checked for null.
     */
    public static void injectDatabase(TabListCacheStore instance,
                                      javax.inject.Provider<db.Database> mDatabaseProvider) {
        instance.database = mDatabaseProvider.get();
    }

    /**
     * Sets only gson; database is left unchanged.
     */
    public static void injectGson(TabListCacheStore instance,
                                      javax.inject.Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
