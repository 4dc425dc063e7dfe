/*
 * Fills the injected fields of an existing AllGamesPresenter, which here is only gson, taken from
 * the given provider. injectMembers rejects null, while the static injectGson sets the field
 * directly without that check.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import com.google.gson.Gson;

public final class AllGamesPresenterMembersInjector implements dagger.MembersInjector<AllGamesPresenter> {
  private final javax.inject.Provider<Gson> gsonProvider;

  public AllGamesPresenterMembersInjector(javax.inject.Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static dagger.MembersInjector<AllGamesPresenter> create(javax.inject.Provider<Gson> gsonProvider) {
    return new AllGamesPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AllGamesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(AllGamesPresenter instance, javax.inject.Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
