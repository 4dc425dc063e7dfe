/*
 * Each get() builds a new GroupListCacheStore with its empty constructor and returns it once the
 * held MembersInjector has filled its fields, so no two calls share a store.
 */
package localcache;

public final class GroupListCacheProvider implements dagger.internal.Factory<GroupListCacheStore> {

    private final dagger.MembersInjector<GroupListCacheStore> membersInjector;

    /**
     * A null injector is caught here only when assertions are enabled.
     */
    public GroupListCacheProvider(dagger.MembersInjector<GroupListCacheStore> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Each call creates a new store and has the injector set its database and gson.
     */
    @Override
    public GroupListCacheStore get() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new GroupListCacheStore());
    }

    public static dagger.internal.Factory<GroupListCacheStore> create(dagger.MembersInjector<GroupListCacheStore> membersInjector) {
        return new GroupListCacheProvider(membersInjector);
    }
}
