/*
 * Fills the two injected fields of a MyGameFragment from providers: presenter from a
 * MyGamePresenter provider and localGameLoader from a StartPresenter provider. injectMembers sets
 * both; each static inject method sets one. Every call asks the provider again, so whether
 * instances are shared depends on the provider's scope.
 */
package com.zenteno.pengyouwan.ui.mygame;

import com.zenteno.pengyouwan.ui.start.StartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGameFragment_MembersInjector implements MembersInjector<MyGameFragment> {
  private final Provider<MyGamePresenter> presenterProvider;

  private final Provider<StartPresenter> accountProvider;

  public MyGameFragment_MembersInjector(
      Provider<MyGamePresenter> presenterProvider,
      Provider<StartPresenter> accountProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and the later get() call throws NullPointerException.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public void injectMembers(MyGameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.localGameLoader = accountProvider.get();
  }

  public static MembersInjector<MyGameFragment> create(
      Provider<MyGamePresenter> presenterProvider,
      Provider<StartPresenter> accountProvider) {
    return new MyGameFragment_MembersInjector(presenterProvider, accountProvider);
  }

  public static void injectPresenter(
      MyGameFragment instance, Provider<MyGamePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAccount(
      MyGameFragment instance, Provider<StartPresenter> accountProvider) {
    instance.localGameLoader = accountProvider.get();
  }
}
