/*
 * Sets the database field of a DataCacheImpl from a provider; this is the one dependency not
 * passed through its constructor. DataCacheProvider runs it right after construction.
 */
package app.localcache;

public final class DataCacheInjector implements dagger.MembersInjector<DataCacheImpl> {

    private final javax.inject.Provider<db.Database> databaseProvider;

    public DataCacheInjector(javax.inject.Provider<db.Database> mDatabaseProvider) {
        assert mDatabaseProvider != null;
        databaseProvider = mDatabaseProvider;
    }

    public static dagger.MembersInjector<DataCacheImpl> create(javax.inject.Provider<db.Database> mDatabaseProvider) {
        return new DataCacheInjector(mDatabaseProvider);
    }

    @Override
    public void injectMembers(DataCacheImpl instance) {
        // Rejects a null instance here instead of failing later on the field write.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.database = databaseProvider.get();
    }

    /**
     * Sets only the database field and, unlike injectMembers, does not check the instance for
     * null.
     */
    public static void injectDatabase(DataCacheImpl instance,
                                      javax.inject.Provider<db.Database> mDatabaseProvider) {
        instance.database = mDatabaseProvider.get();
    }
}
