/*
 * Dagger members injector for AppChangeBroadcastReceiver. It holds one Provider per @Inject field,
 * and injectMembers writes the result of each provider's get() into appRepository and notifier.
 * The static inject methods each set one field from a given provider.
 */
package com.zenteno.pengyouwan.receiver;

import app.localcache.GameRepository;
import dallevo.DalleVoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppChangeBroadcastReceiverInjector
        implements MembersInjector<AppChangeBroadcastReceiver> {
    private final Provider<GameRepository> appRepositoryProvider;

    private final Provider<DalleVoImpl> notifierProvider;

    public AppChangeBroadcastReceiverInjector(
            Provider<GameRepository> appRepositoryProvider,
            Provider<DalleVoImpl> notifierProvider) {
        // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, when get() is called on it.
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
    }

    public static MembersInjector<AppChangeBroadcastReceiver> create(
            Provider<GameRepository> appRepositoryProvider,
            Provider<DalleVoImpl> notifierProvider) {
        return new AppChangeBroadcastReceiverInjector(appRepositoryProvider, notifierProvider);
    }

    @Override
    public void injectMembers(AppChangeBroadcastReceiver instance) {
        // Null is rejected up front, before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.appRepository = appRepositoryProvider.get();
        instance.notifier = notifierProvider.get();
    }

    public static void injectAppRepository(AppChangeBroadcastReceiver instance,
                                           Provider<GameRepository> appRepositoryProvider) {
        instance.appRepository = appRepositoryProvider.get();
    }

    public static void injectNotifier(AppChangeBroadcastReceiver instance,
                                      Provider<DalleVoImpl> notifierProvider) {
        instance.notifier = notifierProvider.get();
    }

}
