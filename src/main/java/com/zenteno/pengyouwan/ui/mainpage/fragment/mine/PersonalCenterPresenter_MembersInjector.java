/*
 * Dagger members injector that sets PersonalCenterPresenter.personalCenterService from a
 * PersonalCenterRepository provider, and the factory runs it right after constructing a presenter.
 * injectMembers rejects a null presenter, create wraps a provider, and injectService makes the
 * same assignment as a static call.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import app.cache.PersonalCenterRepository;

public final class PersonalCenterPresenter_MembersInjector implements dagger.MembersInjector<PersonalCenterPresenter> {
  private final javax.inject.Provider<PersonalCenterRepository> serviceProvider;

  public PersonalCenterPresenter_MembersInjector(javax.inject.Provider<PersonalCenterRepository> serviceProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PersonalCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider, so whether presenters share one repository depends
    // on how that provider is scoped.
    instance.personalCenterService = serviceProvider.get();
  }

  public static void injectService(PersonalCenterPresenter instance, javax.inject.Provider<PersonalCenterRepository> serviceProvider) {
    // Unlike injectMembers, this skips the null check on instance.
    instance.personalCenterService = serviceProvider.get();
  }

  public static dagger.MembersInjector<PersonalCenterPresenter> create(javax.inject.Provider<PersonalCenterRepository> serviceProvider) {  
      return new PersonalCenterPresenter_MembersInjector(serviceProvider);
  }
}
