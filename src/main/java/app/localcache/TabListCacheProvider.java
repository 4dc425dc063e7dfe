/*
 * Builds each TabListCacheStore with its no-argument constructor and then runs the members
 * injector on it, so get returns a store whose database and gson are set.
 */
package app.localcache;

public final class TabListCacheProvider implements dagger.internal.Factory<TabListCacheStore> {
	
    private final dagger.MembersInjector<TabListCacheStore> provider;
    
    public TabListCacheProvider(dagger.MembersInjector<TabListCacheStore> TabListCacheStoreMembersInjector) {
        assert TabListCacheStoreMembersInjector != null;
        provider = TabListCacheStoreMembersInjector;
    }

    @Override
    public TabListCacheStore get() {
            // Makes a fresh store on every call.
            return dagger.internal.MembersInjectors.injectMembers(provider, (new TabListCacheStore()));
    }

    public static dagger.internal.Factory<TabListCacheStore> create(dagger.MembersInjector<TabListCacheStore> TabListCacheStoreMembersInjector) {
        return new TabListCacheProvider(TabListCacheStoreMembersInjector);
    }

}
