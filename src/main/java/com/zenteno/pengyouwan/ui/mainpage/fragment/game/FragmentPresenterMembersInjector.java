/*
 * Supplies Tab2FragmentMainpage with its presenter for dagger: injectMembers and the static
 * injectPresenter each assign the fragment's presenter field from one get() call on the provider.
 * The constructor's assert checks for null only when assertions are enabled.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

public final class FragmentPresenterMembersInjector implements dagger.MembersInjector<Tab2FragmentMainpage> {
  private final javax.inject.Provider<MainpageGamePresenter> presenterProvider;

  public FragmentPresenterMembersInjector(javax.inject.Provider<MainpageGamePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<Tab2FragmentMainpage> create(
      javax.inject.Provider<MainpageGamePresenter> presenterProvider) {
    return new FragmentPresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Tab2FragmentMainpage instance) {
    // A null instance is rejected with an explicit message before the provider is asked for
    // anything; the static injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      Tab2FragmentMainpage instance, javax.inject.Provider<MainpageGamePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
