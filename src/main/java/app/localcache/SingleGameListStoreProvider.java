/*
 * Creates SingleGameListStore instances with the no-argument constructor and passes each one
 * through the given members injector, so database and gson are set before get returns.
 */
package app.localcache;

public final class SingleGameListStoreProvider implements dagger.internal.Factory<SingleGameListStore> {
	
    private final dagger.MembersInjector<SingleGameListStore> provider;
    
    public SingleGameListStoreProvider(dagger.MembersInjector<SingleGameListStore> singleGameListStoreMembersInjector) {
        assert singleGameListStoreMembersInjector != null;
        provider = singleGameListStoreMembersInjector;
    }

    @Override
    public SingleGameListStore get() {
            // Makes a new store on every call; nothing is kept here.
            return dagger.internal.MembersInjectors.injectMembers(provider, (new SingleGameListStore()));
    }

    public static dagger.internal.Factory<SingleGameListStore> create(dagger.MembersInjector<SingleGameListStore> singleGameListStoreMembersInjector) {
        return new SingleGameListStoreProvider(singleGameListStoreMembersInjector);
    }

}
