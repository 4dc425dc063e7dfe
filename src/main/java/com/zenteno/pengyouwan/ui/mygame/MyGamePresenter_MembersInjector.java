/*
 * Fills MyGamePresenter's gameCache from a DalleVoImpl provider, through injectMembers, which
 * rejects a null instance, or through the static injectCache. Each call asks the provider again,
 * so whether presenters share one store depends on the provider's scope.
 */
package com.zenteno.pengyouwan.ui.mygame;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallevo.DalleVoImpl;

public final class MyGamePresenter_MembersInjector implements MembersInjector<MyGamePresenter> {
  private final Provider<DalleVoImpl> cacheProvider;

  public MyGamePresenter_MembersInjector(Provider<DalleVoImpl> cacheProvider) {
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(MyGamePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gameCache = cacheProvider.get();
  }

  public static MembersInjector<MyGamePresenter> create(Provider<DalleVoImpl> cacheProvider) {
    return new MyGamePresenter_MembersInjector(cacheProvider);
  }

  public static void injectCache(
      MyGamePresenter instance, Provider<DalleVoImpl> cacheProvider) {
    instance.gameCache = cacheProvider.get();
  }
}
