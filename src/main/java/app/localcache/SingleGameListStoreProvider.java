package app.localcache;

public final class SingleGameListStoreProvider implements ed.e_2<SingleGameListStore> {
	
    private final ec.d_2<SingleGameListStore> provider;
    
    public SingleGameListStoreProvider(ec.d_2<SingleGameListStore> singleGameListStoreMembersInjector) {
        assert singleGameListStoreMembersInjector != null;
        provider = singleGameListStoreMembersInjector;
    }

    /**
     * Each call builds a new store. Its no-arg constructor leaves database and gson null until the
     * injector's a assigns them.
     */
    @Override
    public SingleGameListStore b() {
            return ed.i_2.a(provider, (new SingleGameListStore()));
    }

    public static ed.e_2<SingleGameListStore> create(ec.d_2<SingleGameListStore> singleGameListStoreMembersInjector) {
        return new SingleGameListStoreProvider(singleGameListStoreMembersInjector);
    }

}
