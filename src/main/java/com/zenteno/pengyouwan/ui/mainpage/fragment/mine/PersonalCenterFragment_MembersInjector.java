package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

public final class PersonalCenterFragment_MembersInjector implements ec.d_2<PersonalCenterFragment> {
  private final eg.c_2<PersonalCenterPresenter> presenterProvider;

  public PersonalCenterFragment_MembersInjector(eg.c_2<PersonalCenterPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, on
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(PersonalCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup on each injection; the fragment keeps whatever instance the provider
    // returns.
    instance.presenter = presenterProvider.b();
  }

  public static ec.d_2<PersonalCenterFragment> create(eg.c_2<PersonalCenterPresenter> presenterProvider) {  
      return new PersonalCenterFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(PersonalCenterFragment instance, eg.c_2<PersonalCenterPresenter> presenterProvider) {
    // Unlike a(), this has no null check on instance.
    instance.presenter = presenterProvider.b();
  }
}
