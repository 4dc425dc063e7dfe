package com.zenteno.pengyouwan.ui.mainpage.allgames;

import data.GameApi;

/**
 * Factory for creating injected presenters
 *
 */

public final class AllGamesPresenterFactory implements ed.e_2 {
  /**
   * Each newPresenter call builds a new presenter with a GameApi from repositoryProvider.
   */
  private final ec.d_2<AllGamesPresenter> presenterProvider;
  private final eg.c_2<GameApi> repositoryProvider;

  public AllGamesPresenterFactory(ec.d_2<AllGamesPresenter> presenterProvider, eg.c_2<GameApi> repositoryProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider fails at first
    // use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object b() {
    return newPresenter();
  }

  /** Creates a presenter and injects its fields. */
  public AllGamesPresenter newPresenter() {
    return ed.i_2.a(presenterProvider, new AllGamesPresenter(repositoryProvider.b()));
  }

  public static ed.e_2<AllGamesPresenter> create(ec.d_2<AllGamesPresenter> presenterProvider, eg.c_2<GameApi> repositoryProvider) {
    return new AllGamesPresenterFactory(presenterProvider, repositoryProvider);
  }
}
