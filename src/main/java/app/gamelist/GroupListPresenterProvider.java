/*
 * Dagger factory in which every get() builds a fresh presenter. GameApi is injected through the
 * constructor first, then the members injector sets the store field, so that field is null while
 * the constructor runs.
 */
package app.gamelist;

import data.GameApi;

/**
 * Builds a GroupListPresenter from the GameApi in dataManagerProvider and passes it, with
 * presenterProvider, to MembersInjectors.injectMembers.
 */
public final class GroupListPresenterProvider implements dagger.internal.Factory<GroupListPresenter> {
    private final dagger.MembersInjector<GroupListPresenter> presenterProvider;
    private final javax.inject.Provider<GameApi> dataManagerProvider;

    public GroupListPresenterProvider(dagger.MembersInjector<GroupListPresenter> presenterProvider, javax.inject.Provider<GameApi> dataManagerProvider) {
        // Asserts run only with JVM assertions enabled; without them a null provider is kept and
        // fails at get() with a NullPointerException.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupListPresenter get() {
        return createPresenter();
    }

    public GroupListPresenter createPresenter() {
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new GroupListPresenter(dataManagerProvider.get()));
    }

    public static dagger.internal.Factory<GroupListPresenter> create(dagger.MembersInjector<GroupListPresenter> presenterProvider, javax.inject.Provider<GameApi> dataManagerProvider) {
        return new GroupListPresenterProvider(presenterProvider, dataManagerProvider);
    }

}
