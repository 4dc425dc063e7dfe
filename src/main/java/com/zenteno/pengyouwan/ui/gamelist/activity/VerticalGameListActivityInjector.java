/*
 * Fills the injected members of a VerticalGameListActivity from three providers. injectMembers
 * rejects a null activity, passes the GameApi provider to BaseActivityInjector.injectComponent,
 * and then stores a GameSearchPresenter and a DalleVoImpl. onCreate in the activity uses the
 * presenter through attachView, and the activity's requests read package names from listParams.
 * The static inject methods set one of these two fields each.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;

import data.GameApi;
import javax.inject.Provider;
import dagger.MembersInjector;
import dallevo.DalleVoImpl;
import app.gamelist.GameSearchPresenter;

public final class VerticalGameListActivityInjector implements MembersInjector<VerticalGameListActivity> {
  private final Provider<GameApi> componentProvider;
  private final Provider<GameSearchPresenter> presenterProvider;
  private final Provider<DalleVoImpl> listParamsProvider;

  public VerticalGameListActivityInjector(Provider<GameApi> componentProvider, Provider<GameSearchPresenter> presenterProvider, Provider<DalleVoImpl> listParamsProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert listParamsProvider != null;
    this.listParamsProvider = listParamsProvider;
  }

  public static MembersInjector<VerticalGameListActivity> create(Provider<GameApi> componentProvider, Provider<GameSearchPresenter> presenterProvider, Provider<DalleVoImpl> listParamsProvider) {  
      return new VerticalGameListActivityInjector(componentProvider, presenterProvider, listParamsProvider);
  }

  @Override
  public void injectMembers(VerticalGameListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectComponent(instance, componentProvider);
    instance.presenter = presenterProvider.get();
    // Assigned last. Each injection pulls from both providers again, so injecting the same
    // activity twice replaces the earlier references.
    instance.listParams = listParamsProvider.get();
  }

  public static void injectPresenter(VerticalGameListActivity instance, Provider<GameSearchPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only listParams, with no null check on instance, and does not depend on injectPresenter.
   */
  public static void injectListParams(VerticalGameListActivity instance, Provider<DalleVoImpl> listParamsProvider) {  
    instance.listParams = listParamsProvider.get();
  }
}
