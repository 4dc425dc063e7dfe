/*
 * Builds SettingsPresenter objects. get() constructs one with a GameApi from repositoryProvider,
 * then passes it through the members injector and returns that same instance. create wraps the two
 * providers in a new factory. The null checks are asserts, so they take effect only when the JVM
 * runs with assertions enabled.
 */
package app.presenter;

import data.GameApi;

public final class ServiceProviderFactory
        implements dagger.internal.Factory {
    private final dagger.MembersInjector<SettingsPresenter> serviceProvider;
    private final javax.inject.Provider<GameApi> repositoryProvider;

    public ServiceProviderFactory(
            dagger.MembersInjector<SettingsPresenter> serviceProvider,
            javax.inject.Provider<GameApi> repositoryProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Creates a presenter and injects its members.
    public SettingsPresenter get() {
        // Construction has to come first, because the injector fills fields on an existing
        // instance.
        return dagger.internal.MembersInjectors.injectMembers(serviceProvider, new SettingsPresenter(repositoryProvider.get()));
    }

    public static dagger.internal.Factory<SettingsPresenter> create(
            dagger.MembersInjector<SettingsPresenter> serviceProvider,
            javax.inject.Provider<GameApi> repositoryProvider) {
        return new ServiceProviderFactory(serviceProvider, repositoryProvider);
    }
}
