package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import app.cache.PersonalCenterRepository;

/**
 * Sets personalCenterService after construction, so it must run before requestPersonalCenter is
 * called.
 */
public final class PersonalCenterPresenter_MembersInjector implements ec.d_2<PersonalCenterPresenter> {
  private final eg.c_2<PersonalCenterRepository> serviceProvider;

  public PersonalCenterPresenter_MembersInjector(eg.c_2<PersonalCenterRepository> serviceProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void a(PersonalCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection. A null instance is rejected first.
    instance.personalCenterService = serviceProvider.b();
  }

  public static void injectService(PersonalCenterPresenter instance, eg.c_2<PersonalCenterRepository> serviceProvider) {
    // Unlike a(), this skips the null check on instance.
    instance.personalCenterService = serviceProvider.b();
  }

  public static ec.d_2<PersonalCenterPresenter> create(eg.c_2<PersonalCenterRepository> serviceProvider) {  
      return new PersonalCenterPresenter_MembersInjector(serviceProvider);
  }
}
