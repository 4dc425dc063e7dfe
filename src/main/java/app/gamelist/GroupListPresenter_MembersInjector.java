package app.gamelist;

import localcache.GameGroupListStore;

/**
 * Sets the service field, which the GroupListPresenter constructor leaves unset. fetchGroupList
 * and writeCache depend on it.
 */
public final class GroupListPresenter_MembersInjector implements ec.d_2<GroupListPresenter> {
    private final eg.c_2<GameGroupListStore> serviceProvider;

    public GroupListPresenter_MembersInjector(eg.c_2<GameGroupListStore> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static ec.d_2<GroupListPresenter> create(eg.c_2<GameGroupListStore> serviceProvider) {
        return new GroupListPresenter_MembersInjector(serviceProvider);
    }


    @Override
    public void a(GroupListPresenter instance) {
        // A null instance is rejected here. The static injectService has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.service = serviceProvider.b();
    }

    public static void injectService(GroupListPresenter instance, eg.c_2<GameGroupListStore> serviceProvider){
        instance.service = serviceProvider.b();
    }
}
