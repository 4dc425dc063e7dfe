package com.zenteno.pengyouwan.ui.order.activity;

import ec.d_2;

import eg.c_2;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;

public final class MBaseActivityInjector implements 
    d_2<MBaseActivity> {
  private final c_2<GameApi> componentProvider;

  public MBaseActivityInjector(c_2<GameApi> componentProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static d_2<MBaseActivity> create(c_2<GameApi> componentProvider) {
    return new MBaseActivityInjector(componentProvider);
  }

  /**
   * Rejects null, runs the BaseActivity injection, then assigns component3.
   */
  @Override
  public void a(MBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, componentProvider);
    instance.component3 = componentProvider.b();
  }

  /**
   * Assigns component3 alone, with no null check and no BaseActivity step.
   */
  public static void injectComponent(
      MBaseActivity instance, c_2<GameApi> componentProvider) {
    instance.component3 = componentProvider.b();
  }
}
