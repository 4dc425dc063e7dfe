package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

/**
 * Sets the fragment's presenter field; every injection asks the provider again and overwrites any
 * presenter already set.
 */
public final class FragmentPresenterMembersInjector implements ec.d_2<Tab2FragmentMainpage> {
  private final eg.c_2<MainpageGamePresenter> presenterProvider;

  public FragmentPresenterMembersInjector(eg.c_2<MainpageGamePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static ec.d_2<Tab2FragmentMainpage> create(
      eg.c_2<MainpageGamePresenter> presenterProvider) {
    return new FragmentPresenterMembersInjector(presenterProvider);
  }

  @Override
  public void a(Tab2FragmentMainpage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }

  /**
   * Static variant without the null check; a null instance throws NullPointerException when the
   * field is assigned.
   */
  public static void injectPresenter(
      Tab2FragmentMainpage instance, eg.c_2<MainpageGamePresenter> presenterProvider) {
    instance.presenter = presenterProvider.b();
  }
}
