/*
 * Sets GroupListPresenter's package-visible GroupListCacheStore field from a provider, calling the
 * provider once per injected presenter.
 */
package app.gamelist;

import localcache.GroupListCacheStore;

public final class GroupListPresenter_MembersInjector implements dagger.MembersInjector<GroupListPresenter> {
    private final javax.inject.Provider<GroupListCacheStore> serviceProvider;

    public GroupListPresenter_MembersInjector(javax.inject.Provider<GroupListCacheStore> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static dagger.MembersInjector<GroupListPresenter> create(javax.inject.Provider<GroupListCacheStore> serviceProvider) {
        return new GroupListPresenter_MembersInjector(serviceProvider);
    }


    @Override
    public void injectMembers(GroupListPresenter instance) {
        // Fails fast with a message on a null presenter instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.service = serviceProvider.get();
    }

    /**
     * Static variant without the null check; a null instance throws a NullPointerException at the
     * assignment.
     */
    public static void injectService(GroupListPresenter instance, javax.inject.Provider<GroupListCacheStore> serviceProvider){
        instance.service = serviceProvider.get();
    }
}
