/*
 * Prepares a MyGameTest instance: injectMembers first hands the instance and the GameApi provider
 * to BaseActivityInjector.injectComponent, then sets gameStore from the DalleVoImpl provider.
 * injectCache sets only gameStore, skipping both the base step and the null check.
 */
package com.zenteno.pengyouwan.ui.mygame;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallevo.DalleVoImpl;

public final class MyGameTest_MembersInjector implements MembersInjector<MyGameTest> {
  private final Provider<GameApi> apiProvider;

  private final Provider<DalleVoImpl> cacheProvider;

  public MyGameTest_MembersInjector(
      Provider<GameApi> apiProvider, Provider<DalleVoImpl> cacheProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(MyGameTest instance) {
    // A null instance fails here with a message before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, apiProvider);
    instance.gameStore = cacheProvider.get();
  }

  public static MembersInjector<MyGameTest> create(
      Provider<GameApi> apiProvider, Provider<DalleVoImpl> cacheProvider) {
    return new MyGameTest_MembersInjector(apiProvider, cacheProvider);
  }

  public static void injectCache(MyGameTest instance, Provider<DalleVoImpl> cacheProvider) {
    instance.gameStore = cacheProvider.get();
  }
}
