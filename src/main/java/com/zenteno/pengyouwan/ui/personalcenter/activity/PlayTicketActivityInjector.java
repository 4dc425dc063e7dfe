/*
 * Fills the injected fields of a PlayTicketActivity. injectMembers hands the activity and the
 * GameApi provider to BaseActivityInjector.injectComponent, then fills the ticketPresenter field
 * from the TicketPresenter provider.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import app.presenter.TicketPresenter;
import data.GameApi;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayTicketActivityInjector implements MembersInjector<PlayTicketActivity> {
  private final Provider<GameApi> appProvider;
  private final Provider<TicketPresenter> presenterProvider;

  public PlayTicketActivityInjector(
      Provider<GameApi> appProvider, Provider<TicketPresenter> presenterProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is stored and fails
    // at its first get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayTicketActivity> create(
      Provider<GameApi> appProvider, Provider<TicketPresenter> presenterProvider) {
    return new PlayTicketActivityInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayTicketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs before ticketPresenter is assigned.
    BaseActivityInjector.injectComponent(instance, appProvider);
    instance.ticketPresenter = presenterProvider.get();
  }

  /**
   * Sets only ticketPresenter and skips the base step. There is no null check, so a null instance
   * throws a NullPointerException.
   */
  public static void injectPresenter(
      PlayTicketActivity instance, Provider<TicketPresenter> presenterProvider) {
    instance.ticketPresenter = presenterProvider.get();
  }
}
