/*
 * Sets a GameListFragment's presenter field from a Provider of GameListPresenter. injectMembers
 * rejects a null fragment, while the static injectPresenter sets the same field without that
 * check.
 */
package com.zenteno.pengyouwan.ui.gamelist;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.gamelist.GameListPresenter;

public final class GameListFragmentMembersInjector implements MembersInjector<GameListFragment>{
 
  private final Provider<GameListPresenter> provider;

  public GameListFragmentMembersInjector(Provider<GameListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<GameListFragment> create(Provider<GameListPresenter> presenterProvider) {
    return new GameListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GameListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get is called on each injection, so whether fragments share one presenter depends
    // on the provider.
    instance.presenter = provider.get();
  }
  
  public static void injectPresenter(GameListFragment instance, Provider<GameListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
