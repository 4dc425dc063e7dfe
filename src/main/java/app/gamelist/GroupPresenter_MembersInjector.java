package app.gamelist;

import app.localcache.TabListCacheStore;

/**
 * Sets the service field, which the GroupPresenter constructor leaves unset. fetchGroups and
 * writeCache depend on it.
 */
public final class GroupPresenter_MembersInjector implements ec.d_2<GroupPresenter> {
    private final eg.c_2<TabListCacheStore> serviceProvider;

    public GroupPresenter_MembersInjector(eg.c_2<TabListCacheStore> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static ec.d_2<GroupPresenter> create(eg.c_2<TabListCacheStore> serviceProvider) {
        return new GroupPresenter_MembersInjector(serviceProvider);
    }


    @Override
    public void a(GroupPresenter instance) {
        // A null instance is rejected here. The static injectService has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.service = serviceProvider.b();
    }

    public static void injectService(GroupPresenter instance, eg.c_2<TabListCacheStore> serviceProvider){
        instance.service = serviceProvider.b();
    }
}
