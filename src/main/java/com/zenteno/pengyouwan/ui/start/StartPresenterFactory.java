package com.zenteno.pengyouwan.ui.start;

import data.GameApi;

/**
 * Each call builds a new presenter from repositoryProvider.b() and returns the result of ed.i_2.a
 * with membersInjector.
 */
public final class StartPresenterFactory implements ed.e_2<StartPresenter> {
  private final ec.d_2<StartPresenter> membersInjector;

  private final eg.c_2<GameApi> repositoryProvider;

  public StartPresenterFactory(ec.d_2<StartPresenter> membersInjector, eg.c_2<GameApi> repositoryProvider) {
    // These asserts run only when assertions are enabled, so null arguments may pass unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartPresenter b() {
    return newPresenter();
  }

  public StartPresenter newPresenter() {
    return ed.i_2.a(
        membersInjector, new StartPresenter(repositoryProvider.b()));
  }

  public static ed.e_2<StartPresenter> create(
      ec.d_2<StartPresenter> membersInjector,
      eg.c_2<GameApi> repositoryProvider) {
    return new StartPresenterFactory(membersInjector, repositoryProvider);
  }

}
