/*
 * Builds MainpageFavorPresenter for Dagger: get() constructs a presenter with a GameApi taken from
 * its provider, then passes it to the members injector to fill the field-injected gson before
 * returning it. The presenter needs gson before loadFromCache or saveCache run, so construction
 * alone is not enough.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import data.GameApi;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainpageFavorPresenter_Factory implements Factory<MainpageFavorPresenter> {
  private final MembersInjector<MainpageFavorPresenter> membersInjector;

  private final Provider<GameApi> apiServiceProvider;

  public MainpageFavorPresenter_Factory(
      MembersInjector<MainpageFavorPresenter> membersInjector,
      Provider<GameApi> apiServiceProvider) {
    // These assertions only run when the JVM has assertions enabled; otherwise a null provider
    // fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainpageFavorPresenter get() {
    // Each call builds a new presenter; nothing here caches or reuses an earlier instance.
    return MembersInjectors.injectMembers(
        membersInjector, new MainpageFavorPresenter(apiServiceProvider.get()));
  }

  public static Factory<MainpageFavorPresenter> create(
      MembersInjector<MainpageFavorPresenter> membersInjector,
      Provider<GameApi> apiServiceProvider) {
    return new MainpageFavorPresenter_Factory(membersInjector, apiServiceProvider);
  }
}
