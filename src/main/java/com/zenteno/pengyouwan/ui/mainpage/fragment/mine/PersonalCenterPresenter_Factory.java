package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import data.GameApi;

import ed.i_2;

public final class PersonalCenterPresenter_Factory implements ed.e_2<PersonalCenterPresenter> {
  private final ec.d_2<PersonalCenterPresenter> membersInjector;
  private final eg.c_2<GameApi> repositoryProvider;

  public PersonalCenterPresenter_Factory(ec.d_2<PersonalCenterPresenter> membersInjector, eg.c_2<GameApi> repositoryProvider) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalCenterPresenter b() {  
    // Each call makes a new presenter. membersInjector then sets personalCenterService after the
    // constructor has finished.
    return i_2.a(membersInjector, new PersonalCenterPresenter(repositoryProvider.b()));
  }

  public static ed.e_2<PersonalCenterPresenter> create(ec.d_2<PersonalCenterPresenter> membersInjector, eg.c_2<GameApi> repositoryProvider) {  
    return new PersonalCenterPresenter_Factory(membersInjector, repositoryProvider);
  }
}
