package com.zenteno.pengyouwan.ui.searchgame.result;

import data.GameApi;

import ed.i_2;

public final class SearchResultPresenterProvider implements ed.e_2 {
  private final ec.d_2<SearchResultPresenter> injector;
  private final eg.c_2<GameApi> repositoryProvider;

  @Override
  public Object b() {
    return createPresenter();
  }

  public SearchResultPresenterProvider(ec.d_2<SearchResultPresenter> membersInjector, eg.c_2<GameApi> provider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.injector = membersInjector;
    assert provider != null;
    this.repositoryProvider = provider;
  }

  public SearchResultPresenter createPresenter() {
    // Each call constructs a new presenter from the GameApi; the injector is then applied through
    // i_2.a.
    return i_2.a(this.injector, new SearchResultPresenter(this.repositoryProvider.b()));
  }

  public static ed.e_2<SearchResultPresenter> create(ec.d_2<SearchResultPresenter> membersInjector, eg.c_2<GameApi> provider) {
    return new SearchResultPresenterProvider(membersInjector, provider);
  }
}
