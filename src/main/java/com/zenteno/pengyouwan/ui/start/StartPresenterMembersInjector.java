package com.zenteno.pengyouwan.ui.start;

import android.content.pm.PackageManager;

import app.cache.UserRepository;
import app.localcache.GameRepository;

import com.google.gson.Gson;

/**
 * Fills StartPresenter's four injected fields (gameStore, packageManager, gson, userService) from
 * their providers.
 */
public final class StartPresenterMembersInjector implements ec.d_2<StartPresenter> {
    private final eg.c_2<GameRepository> appStoreProvider;

    private final eg.c_2<PackageManager> packageManagerProvider;

    private final eg.c_2<Gson> gsonProvider;

    private final eg.c_2<UserRepository> userServiceProvider;

    public StartPresenterMembersInjector(
            eg.c_2<GameRepository> appStoreProvider,
            eg.c_2<PackageManager> packageManagerProvider,
            eg.c_2<Gson> gsonProvider,
            eg.c_2<UserRepository> userServiceProvider) {
        // Checked only when assertions are enabled.
        assert appStoreProvider != null;
        this.appStoreProvider = appStoreProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static ec.d_2<StartPresenter> create(
            eg.c_2<GameRepository> appStoreProvider,
            eg.c_2<PackageManager> packageManagerProvider,
            eg.c_2<Gson> gsonProvider,
            eg.c_2<UserRepository> userServiceProvider) {
        return new StartPresenterMembersInjector(
                appStoreProvider, packageManagerProvider, gsonProvider, userServiceProvider);
    }

    /**
     * A null instance throws NullPointerException. Each provider's b() is called once per
     * injection, in field order.
     */
    @Override
    public void a(StartPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.gameStore = appStoreProvider.b();
        instance.packageManager = packageManagerProvider.b();
        instance.gson = gsonProvider.b();
        instance.userService = userServiceProvider.b();
    }

    /**
     * The static helpers set one field each and skip the null check.
     */
    public static void injectAppStore(StartPresenter instance, eg.c_2<GameRepository> appStoreProvider) {
        instance.gameStore = appStoreProvider.b();
    }

    public static void injectPackageManager(StartPresenter instance, eg.c_2<PackageManager> packageManagerProvider) {
        instance.packageManager = packageManagerProvider.b();
    }

    public static void injectGson(StartPresenter instance, eg.c_2<Gson> gsonProvider) {
        instance.gson = gsonProvider.b();
    }

    public static void injectUserService(StartPresenter instance, eg.c_2<UserRepository> userServiceProvider) {
        instance.userService = userServiceProvider.b();
    }
}
