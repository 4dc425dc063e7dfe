/*
 * Fills the injected members of a VerticalGameGroupListActivity from two providers. injectMembers
 * rejects a null activity, passes the GameApi provider to BaseActivityInjector.injectComponent,
 * and then stores a GroupListPresenter from the presenter provider. create builds an injector from
 * the two providers.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import javax.inject.Provider;
import dagger.MembersInjector;
import app.gamelist.GroupListPresenter;

public final class VerticalGameGroupListActivityInjector implements MembersInjector<VerticalGameGroupListActivity> {
  private final Provider<GameApi> componentProvider;
  private final Provider<GroupListPresenter> presenterProvider;

  public VerticalGameGroupListActivityInjector(Provider<GameApi> componentProvider, Provider<GroupListPresenter> presenterProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerticalGameGroupListActivity> create(Provider<GameApi> componentProvider, Provider<GroupListPresenter> presenterProvider) {  
      return new VerticalGameGroupListActivityInjector(componentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerticalGameGroupListActivity instance) {  
    // The null check comes before any provider is touched, so a null activity leaves both
    // providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, componentProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VerticalGameGroupListActivity instance, Provider<GroupListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
