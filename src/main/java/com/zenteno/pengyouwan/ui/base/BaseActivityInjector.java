package com.zenteno.pengyouwan.ui.base;

import data.GameApi;

/**
 * Injects BaseActivity.component from the provider, which is why that field is not private.
 */
public final class BaseActivityInjector implements ec.d_2<BaseActivity> {
  private final eg.c_2<GameApi> viewComponent;

  public BaseActivityInjector(eg.c_2<GameApi> viewComponent) {
    assert viewComponent != null;
    this.viewComponent = viewComponent;
  }

  @Override
  public void a(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is taken from the provider at injection time, not when the injector is built.
    instance.component = viewComponent.b();
  }

  public static ec.d_2<BaseActivity> create(eg.c_2<GameApi> viewComponent) {
    return new BaseActivityInjector(viewComponent);
  }


  public static void injectComponent(BaseActivity instance, eg.c_2<GameApi> viewComponent) {
    // Unlike a(), there is no null check here, so a null instance fails on the field write.
    instance.component = viewComponent.b();
  }
}
