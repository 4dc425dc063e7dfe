package com.zenteno.pengyouwan.ui.mainpage.allgames;

import com.google.gson.Gson;

/**
 * Sets the presenter's gson, which loadFromCache and saveToCache need before they run.
 */
public final class AllGamesPresenterMembersInjector implements ec.d_2<AllGamesPresenter> {
  private final eg.c_2<Gson> gsonProvider;

  public AllGamesPresenterMembersInjector(eg.c_2<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static ec.d_2<AllGamesPresenter> create(eg.c_2<Gson> gsonProvider) {
    return new AllGamesPresenterMembersInjector(gsonProvider);
  }

  @Override
  public void a(AllGamesPresenter instance) {
    // A null instance throws here. injectGson has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.b();
  }

  public static void injectGson(AllGamesPresenter instance, eg.c_2<Gson> gsonProvider) {
    instance.gson = gsonProvider.b();
  }
}
