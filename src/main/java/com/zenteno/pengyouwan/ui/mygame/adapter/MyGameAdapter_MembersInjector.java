/*
 * Fills MyGameAdapter's gameCache from a DalleVoImpl provider, through injectMembers, which
 * rejects a null instance, or through the static injectCache. An adapter built only with its
 * constructor keeps gameCache null until filterInstalled creates one.
 */
package com.zenteno.pengyouwan.ui.mygame.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallevo.DalleVoImpl;

public final class MyGameAdapter_MembersInjector implements MembersInjector<MyGameAdapter> {
  private final Provider<DalleVoImpl> cacheProvider;

  public MyGameAdapter_MembersInjector(Provider<DalleVoImpl> cacheProvider) {
    // The assert only runs when assertions are enabled.
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(MyGameAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gameCache = cacheProvider.get();
  }

  public static MembersInjector<MyGameAdapter> create(Provider<DalleVoImpl> cacheProvider) {
    return new MyGameAdapter_MembersInjector(cacheProvider);
  }

  public static void injectCache(MyGameAdapter instance, Provider<DalleVoImpl> cacheProvider) {
    instance.gameCache = cacheProvider.get();
  }
}
