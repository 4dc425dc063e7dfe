/*
 * Fills MainpageGamePresenter's field-injected gson from the provider, with one get() per
 * injection; PresenterFactory applies it right after constructing each presenter. injectMembers
 * rejects a null instance with an explicit message, while the static injectGson makes the same
 * assignment without that check.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import com.google.gson.Gson;

public final class PresenterGsonMembersInjector implements dagger.MembersInjector<MainpageGamePresenter> {
  private final javax.inject.Provider<Gson> gsonProvider;

  public PresenterGsonMembersInjector(javax.inject.Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static dagger.MembersInjector<MainpageGamePresenter> create(
      javax.inject.Provider<Gson> gsonProvider) {
    return new PresenterGsonMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MainpageGamePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(
      MainpageGamePresenter instance, javax.inject.Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
