package com.zenteno.pengyouwan.ui.base;

import data.GameApi;

/**
 * Injects BaseActivity.component from the provider, which is why that field is not private.
 */
public final class BaseActivityInjector implements dagger.MembersInjector<BaseActivity> {
  private final javax.inject.Provider<GameApi> viewComponent;

  public BaseActivityInjector(javax.inject.Provider<GameApi> viewComponent) {
    assert viewComponent != null;
    this.viewComponent = viewComponent;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is taken from the provider at injection time, not when the injector is built.
    instance.component = viewComponent.get();
  }

  public static dagger.MembersInjector<BaseActivity> create(javax.inject.Provider<GameApi> viewComponent) {
    return new BaseActivityInjector(viewComponent);
  }


  public static void injectComponent(BaseActivity instance, javax.inject.Provider<GameApi> viewComponent) {
    // Unlike a(), there is no null check here, so a null instance fails on the field write.
    instance.component = viewComponent.get();
  }
}
