package com.zenteno.pengyouwan.ui.mainpage.allgames;

import data.GameApi;

import com.zenteno.pengyouwan.ui.base.BaseActivity_MembersInjector;

public final class AllGamesActivity_MembersInjector implements ec.d_2<AllGamesActivity> {
  private final eg.c_2<GameApi> managerProvider;
  private final eg.c_2<AllGamesPresenter> presenterProvider;

  public AllGamesActivity_MembersInjector(
      eg.c_2<GameApi> managerProvider,
      eg.c_2<AllGamesPresenter> presenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, at
    // injection.
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static ec.d_2<AllGamesActivity> create(
      eg.c_2<GameApi> managerProvider,
      eg.c_2<AllGamesPresenter> presenterProvider) {
    return new AllGamesActivity_MembersInjector(managerProvider, presenterProvider);
  }

  @Override
  public void a(AllGamesActivity instance) {
    // Rejects null explicitly instead of failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectComponent(instance, managerProvider);
    instance.presenter = presenterProvider.b();
  }

  /**
   * Sets only the presenter and leaves the base-class fields unset.
   */
  public static void injectPresenter(AllGamesActivity instance, eg.c_2<AllGamesPresenter> provider) {
    instance.presenter = provider.b();
  }
}
