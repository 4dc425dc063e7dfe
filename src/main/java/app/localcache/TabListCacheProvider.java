package app.localcache;

public final class TabListCacheProvider implements ed.e_2<TabListCacheStore> {
	
    private final ec.d_2<TabListCacheStore> provider;
    
    public TabListCacheProvider(ec.d_2<TabListCacheStore> TabListCacheStoreMembersInjector) {
        assert TabListCacheStoreMembersInjector != null;
        provider = TabListCacheStoreMembersInjector;
    }

    /**
     * Each call creates a new store. database and gson stay null until the injector's a assigns
     * them.
     */
    @Override
    public TabListCacheStore b() {
            return ed.i_2.a(provider, (new TabListCacheStore()));
    }

    public static ed.e_2<TabListCacheStore> create(ec.d_2<TabListCacheStore> TabListCacheStoreMembersInjector) {
        return new TabListCacheProvider(TabListCacheStoreMembersInjector);
    }

}
