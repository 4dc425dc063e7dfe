/*
 * Sets the presenter field of Tab1FragmentMainpage from a Provider of MainpageFavorPresenter. Each
 * injectMembers call asks the provider again, so whether the fragment gets a shared or a newly
 * built presenter depends on that provider.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainpageFragment_MembersInjector implements MembersInjector<Tab1FragmentMainpage> {
  private final Provider<MainpageFavorPresenter> presenterProvider;

  public MainpageFragment_MembersInjector(
      Provider<MainpageFavorPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Tab1FragmentMainpage instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<Tab1FragmentMainpage> create(
      Provider<MainpageFavorPresenter> presenterProvider) {
    return new MainpageFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static form for injecting only the presenter into a given fragment without building an
   * injector instance.
   */
  public static void injectPresenter(
      Tab1FragmentMainpage instance, Provider<MainpageFavorPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
