/*
 * Fills the injected members of a GameTabListActivity from two providers. injectMembers throws
 * NullPointerException for a null activity, hands the GameApi provider to
 * BaseActivityInjector.injectComponent for the base-class part, and then stores a GroupPresenter
 * from the presenter provider. create builds an injector from the two providers.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import javax.inject.Provider;
import dagger.MembersInjector;
import app.gamelist.GroupPresenter;

public final class GameTabListActivityInjector implements MembersInjector<GameTabListActivity> {
  private final Provider<GameApi> componentProvider;
  private final Provider<GroupPresenter> presenterProvider;

  public GameTabListActivityInjector(Provider<GameApi> componentProvider, Provider<GroupPresenter> presenterProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameTabListActivity> create(Provider<GameApi> componentProvider, Provider<GroupPresenter> presenterProvider) {  
      return new GameTabListActivityInjector(componentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GameTabListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, componentProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the presenter alone, without the null check on instance and without the base-class
   * injection that injectMembers performs.
   */
  public static void injectPresenter(GameTabListActivity instance, Provider<GroupPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
