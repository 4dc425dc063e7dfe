/*
 * Sets StartPresenter's four field-injected dependencies (game store, package manager, Gson and
 * user repository) from providers held since construction. injectMembers fills all four in one
 * call, while each static inject method sets one field and skips the null check. The presenter
 * reads these fields only after injection, for example packageManager in scanLocalGames and gson
 * when decoding the cached list, so injection must finish before loading starts.
 */
package com.zenteno.pengyouwan.ui.start;

import android.content.pm.PackageManager;

import app.cache.UserRepository;
import app.localcache.GameRepository;

import com.google.gson.Gson;

public final class StartPresenterMembersInjector implements dagger.MembersInjector<StartPresenter> {
    private final javax.inject.Provider<GameRepository> appStoreProvider;

    private final javax.inject.Provider<PackageManager> packageManagerProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    private final javax.inject.Provider<UserRepository> userServiceProvider;

    public StartPresenterMembersInjector(
            javax.inject.Provider<GameRepository> appStoreProvider,
            javax.inject.Provider<PackageManager> packageManagerProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<UserRepository> userServiceProvider) {
        // Asserts run only with assertions enabled; without them a null provider is kept and fails
        // at injection time.
        assert appStoreProvider != null;
        this.appStoreProvider = appStoreProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static dagger.MembersInjector<StartPresenter> create(
            javax.inject.Provider<GameRepository> appStoreProvider,
            javax.inject.Provider<PackageManager> packageManagerProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<UserRepository> userServiceProvider) {
        return new StartPresenterMembersInjector(
                appStoreProvider, packageManagerProvider, gsonProvider, userServiceProvider);
    }

    /**
     * A null instance throws NullPointerException. Each provider's get() is called once per
     * injection, in field order.
     */
    @Override
    public void injectMembers(StartPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider names differ from field names here: appStoreProvider fills gameStore.
        instance.gameStore = appStoreProvider.get();
        instance.packageManager = packageManagerProvider.get();
        instance.gson = gsonProvider.get();
        instance.userService = userServiceProvider.get();
    }

    /**
     * Sets only gameStore, calling get() once; instance is not null-checked in this or the other
     * static setters.
     */
    public static void injectAppStore(StartPresenter instance, javax.inject.Provider<GameRepository> appStoreProvider) {
        instance.gameStore = appStoreProvider.get();
    }

    public static void injectPackageManager(StartPresenter instance, javax.inject.Provider<PackageManager> packageManagerProvider) {
        instance.packageManager = packageManagerProvider.get();
    }

    public static void injectGson(StartPresenter instance, javax.inject.Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }

    public static void injectUserService(StartPresenter instance, javax.inject.Provider<UserRepository> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }
}
