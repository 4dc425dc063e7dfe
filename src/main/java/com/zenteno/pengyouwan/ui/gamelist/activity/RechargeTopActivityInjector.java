/*
 * Fills the injected members of a RechargeTopActivity from two providers. injectMembers throws
 * NullPointerException for a null activity, gives the GameApi provider to
 * BaseActivityInjector.injectComponent for the base-class part, and then stores a
 * GameListPresenter. create pairs the two providers into an injector.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import javax.inject.Provider;
import dagger.MembersInjector;
import app.gamelist.GameListPresenter;

public final class RechargeTopActivityInjector implements MembersInjector<RechargeTopActivity> {
  private final Provider<GameApi> componentProvider;
  private final Provider<GameListPresenter> presenterProvider;

  public RechargeTopActivityInjector(Provider<GameApi> componentProvider, Provider<GameListPresenter> presenterProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeTopActivity> create(Provider<GameApi> componentProvider, Provider<GameListPresenter> presenterProvider) {  
      return new RechargeTopActivityInjector(componentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RechargeTopActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, componentProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the presenter, skipping both the null check on instance and the base-class
   * injection done by injectMembers.
   */
  public static void injectPresenter(RechargeTopActivity instance, Provider<GameListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
