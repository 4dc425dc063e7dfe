/*
 * Serves as the members injector for SingleGameListStore: injectMembers takes a database and a
 * Gson from their providers and writes both fields. SingleGameListStoreProvider applies it to
 * every store it creates.
 */
package app.localcache;

import com.google.gson.Gson;

public final class SingleGameListStoreFactory implements dagger.MembersInjector<SingleGameListStore> {

    private final javax.inject.Provider<db.Database> databaseProvider;
    private final javax.inject.Provider<Gson> gsonProvider;

    public SingleGameListStoreFactory(javax.inject.Provider<db.Database> mDatabaseProvider,javax.inject.Provider<Gson> gsonProvider) {
        assert mDatabaseProvider != null;
        databaseProvider = mDatabaseProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static dagger.MembersInjector<SingleGameListStore> create(javax.inject.Provider<db.Database> mDatabaseProvider
    , javax.inject.Provider<Gson> gsonProvider) {
        return new SingleGameListStoreFactory(mDatabaseProvider,gsonProvider);
    }

    @Override
    public void injectMembers(SingleGameListStore instance) {
        // A null instance throws here before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
        instance.gson = gsonProvider.get();
    }

    /**
     * Each static helper sets one field, does not check the instance for null, and leaves the
     * other field as it was.
     */
    public static void injectDatabase(SingleGameListStore instance,
                                      javax.inject.Provider<db.Database> mDatabaseProvider) {
        instance.database = mDatabaseProvider.get();
    }
    public static void injectGson(SingleGameListStore instance,
                                      javax.inject.Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();

    }

}
