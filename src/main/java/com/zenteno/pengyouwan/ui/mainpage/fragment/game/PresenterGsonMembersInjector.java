package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import com.google.gson.Gson;

/**
 * Fills the presenter's gson field after construction; until then loadFromCache and saveToCache
 * have no Gson to use.
 */
public final class PresenterGsonMembersInjector implements ec.d_2<MainpageGamePresenter> {
  private final eg.c_2<Gson> gsonProvider;

  public PresenterGsonMembersInjector(eg.c_2<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static ec.d_2<MainpageGamePresenter> create(
      eg.c_2<Gson> gsonProvider) {
    return new PresenterGsonMembersInjector(gsonProvider);
  }

  @Override
  public void a(MainpageGamePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.b();
  }

  /**
   * Unlike a, this skips the null check, so a null instance fails with NullPointerException on
   * assignment.
   */
  public static void injectGson(
      MainpageGamePresenter instance, eg.c_2<Gson> gsonProvider) {
    instance.gson = gsonProvider.b();
  }
}
