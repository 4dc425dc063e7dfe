package com.zenteno.pengyouwan.ui.mainpage;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainPresenter's injected packageManager field from its provider.
 */
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<PackageManager> packageManagerProvider;

  public MainPresenterMembersInjector(Provider<PackageManager> packageManagerProvider) {
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<PackageManager> packageManagerProvider) {
    return new MainPresenterMembersInjector(packageManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageManager(MainPresenter instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }
}
