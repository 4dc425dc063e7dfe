/*
 * Dagger factory for PersonalCenterPresenter. get builds a new presenter through its constructor
 * with a GameApi from repositoryProvider. It then runs membersInjector on that presenter to fill
 * the field-injected repository, and returns the injected instance. create wraps the two
 * providers.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import data.GameApi;

import dagger.internal.MembersInjectors;

public final class PersonalCenterPresenter_Factory implements dagger.internal.Factory<PersonalCenterPresenter> {
  private final dagger.MembersInjector<PersonalCenterPresenter> membersInjector;
  private final javax.inject.Provider<GameApi> repositoryProvider;

  public PersonalCenterPresenter_Factory(dagger.MembersInjector<PersonalCenterPresenter> membersInjector, javax.inject.Provider<GameApi> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalCenterPresenter get() {  
    // Construction has to come first because the members injector needs an existing instance to
    // write into.
    return MembersInjectors.injectMembers(membersInjector, new PersonalCenterPresenter(repositoryProvider.get()));
  }

  public static dagger.internal.Factory<PersonalCenterPresenter> create(dagger.MembersInjector<PersonalCenterPresenter> membersInjector, javax.inject.Provider<GameApi> repositoryProvider) {  
    return new PersonalCenterPresenter_Factory(membersInjector, repositoryProvider);
  }
}
