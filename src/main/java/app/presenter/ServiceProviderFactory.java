package app.presenter;

import data.GameApi;

/**
 * Builds a new SettingsPresenter on every call to get or b; no instance is kept.
 */
public final class ServiceProviderFactory
        implements ed.e_2 {
    private final ec.d_2<SettingsPresenter> serviceProvider;
    private final eg.c_2<GameApi> repositoryProvider;

    public ServiceProviderFactory(
            ec.d_2<SettingsPresenter> serviceProvider,
            eg.c_2<GameApi> repositoryProvider) {
        // assert runs only when assertions are enabled. Otherwise a null provider is stored
        // without complaint.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    // Creates a presenter and injects its members.
    public SettingsPresenter get() {
        return ed.i_2.a(serviceProvider, new SettingsPresenter(repositoryProvider.b()));
    }

    public static ed.e_2<SettingsPresenter> create(
            ec.d_2<SettingsPresenter> serviceProvider,
            eg.c_2<GameApi> repositoryProvider) {
        return new ServiceProviderFactory(serviceProvider, repositoryProvider);
    }
}
