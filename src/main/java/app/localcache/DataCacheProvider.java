/*
 * Builds DataCacheImpl instances ready for use. Each get call takes a Gson from its provider,
 * constructs the cache with it, and then passes the new object through the members injector, so
 * database is set before the cache is returned.
 */
package app.localcache;

import com.google.gson.Gson;

public final class DataCacheProvider implements dagger.internal.Factory<DataCacheImpl> {
	
    private final dagger.MembersInjector<DataCacheImpl> provider;
    private final javax.inject.Provider<Gson> gsonProvider;
    
    public DataCacheProvider(dagger.MembersInjector<DataCacheImpl> DataCacheImplMembersInjector,
                             javax.inject.Provider<Gson> gsonProvider) {
        assert DataCacheImplMembersInjector != null;
        provider = DataCacheImplMembersInjector;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public DataCacheImpl get() {
            // Construction comes first and field injection second; returning before injection
            // would leave database null for every read and save.
            return dagger.internal.MembersInjectors.injectMembers(provider, (new DataCacheImpl(
                    gsonProvider.get()
            )));
    }

    public static dagger.internal.Factory<DataCacheImpl> create(dagger.MembersInjector<DataCacheImpl> DataCacheImplMembersInjector,
                                              javax.inject.Provider<Gson> gsonProvider) {
        return new DataCacheProvider(DataCacheImplMembersInjector,gsonProvider);
    }

}
