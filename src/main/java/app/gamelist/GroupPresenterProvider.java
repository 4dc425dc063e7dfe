/*
 * Dagger factory in which every get() builds a fresh presenter. GameApi is injected through the
 * constructor first, then the members injector sets the store field, so that field is null while
 * the constructor runs.
 */
package app.gamelist;

import data.GameApi;

/**
 * Builds a GroupPresenter from the GameApi in dataManagerProvider and passes it, with
 * presenterProvider, to MembersInjectors.injectMembers.
 */
public final class GroupPresenterProvider implements dagger.internal.Factory<GroupPresenter> {
    private final dagger.MembersInjector<GroupPresenter> presenterProvider;
    private final javax.inject.Provider<GameApi> dataManagerProvider;

    public GroupPresenterProvider(dagger.MembersInjector<GroupPresenter> presenterProvider, javax.inject.Provider<GameApi> dataManagerProvider) {
        // Asserts run only with JVM assertions enabled; without them a null provider is kept and
        // fails at get() with a NullPointerException.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupPresenter get() {
        return createPresenter();
    }

    public GroupPresenter createPresenter() {
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new GroupPresenter(dataManagerProvider.get()));
    }

    public static dagger.internal.Factory<GroupPresenter> create(dagger.MembersInjector<GroupPresenter> presenterProvider, javax.inject.Provider<GameApi> dataManagerProvider) {
        return new GroupPresenterProvider(presenterProvider, dataManagerProvider);
    }

}
