package app.localcache;

import com.google.gson.Gson;

public final class DataCacheProvider implements ed.e_2<DataCacheImpl> {
	
    private final ec.d_2<DataCacheImpl> provider;
    private final eg.c_2<Gson> gsonProvider;
    
    /**
     * The assert checks are skipped unless assertions are enabled.
     */
    public DataCacheProvider(ec.d_2<DataCacheImpl> DataCacheImplMembersInjector,
                             eg.c_2<Gson> gsonProvider) {
        assert DataCacheImplMembersInjector != null;
        provider = DataCacheImplMembersInjector;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call creates a new DataCacheImpl with a fresh Gson from gsonProvider. database stays
     * null until the injector's a sets it.
     */
    @Override
    public DataCacheImpl b() {
            return ed.i_2.a(provider, (new DataCacheImpl(
                    gsonProvider.b()
            )));
    }

    public static ed.e_2<DataCacheImpl> create(ec.d_2<DataCacheImpl> DataCacheImplMembersInjector,
                                              eg.c_2<Gson> gsonProvider) {
        return new DataCacheProvider(DataCacheImplMembersInjector,gsonProvider);
    }

}
