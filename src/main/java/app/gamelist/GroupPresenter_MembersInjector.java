/*
 * Sets GroupPresenter's package-visible TabListCacheStore field from a provider, calling the
 * provider once per injected presenter.
 */
package app.gamelist;

import app.localcache.TabListCacheStore;

public final class GroupPresenter_MembersInjector implements dagger.MembersInjector<GroupPresenter> {
    private final javax.inject.Provider<TabListCacheStore> serviceProvider;

    public GroupPresenter_MembersInjector(javax.inject.Provider<TabListCacheStore> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static dagger.MembersInjector<GroupPresenter> create(javax.inject.Provider<TabListCacheStore> serviceProvider) {
        return new GroupPresenter_MembersInjector(serviceProvider);
    }


    @Override
    public void injectMembers(GroupPresenter instance) {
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
    public static void injectService(GroupPresenter instance, javax.inject.Provider<TabListCacheStore> serviceProvider){
        instance.service = serviceProvider.get();
    }
}
