package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import data.GameApi;

/**
 * Builds a new presenter on every get from the provided GameApi, then fills its injected fields
 * such as gson through membersInjector.
 */
public final class PresenterFactory implements ed.e_2 {
  private final ec.d_2<MainpageGamePresenter> membersInjector;

  private final eg.c_2<GameApi> repositoryProvider;

  public PresenterFactory(
      ec.d_2<MainpageGamePresenter> membersInjector,
      eg.c_2<GameApi> repositoryProvider) {
    // These asserts only run with assertions enabled; otherwise null arguments are accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public MainpageGamePresenter get() {
    return ed.i_2.a(
        membersInjector, new MainpageGamePresenter(repositoryProvider.b()));
  }

  public static ed.e_2<MainpageGamePresenter> create(
      ec.d_2<MainpageGamePresenter> membersInjector,
      eg.c_2<GameApi> repositoryProvider) {
    return new PresenterFactory(membersInjector, repositoryProvider);
  }
}
