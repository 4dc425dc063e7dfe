/*
 * Fills MainpageFavorPresenter's gson field from a provider once the presenter exists; the
 * presenter factory calls injectMembers right after constructing each presenter, so gson is set
 * before the presenter parses or writes its cache.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainpageFavorPresenter_MembersInjector implements MembersInjector<MainpageFavorPresenter> {
  private final Provider<Gson> gsonProvider;

  public MainpageFavorPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(MainpageFavorPresenter instance) {
    // A null instance is rejected with NullPointerException rather than silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<MainpageFavorPresenter> create(
      Provider<Gson> gsonProvider) {
    return new MainpageFavorPresenter_MembersInjector(gsonProvider);
  }

  /**
   * Static form for injecting only gson into a given presenter without building an injector
   * instance.
   */
  public static void injectGson(
      MainpageFavorPresenter instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
