/*
 * Dagger members injector for PersonalCenterFragment. It holds a provider of
 * PersonalCenterPresenter, and injectMembers sets the fragment's presenter field from
 * provider.get(). create builds the injector, and injectPresenter makes the same assignment as a
 * static call.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

public final class PersonalCenterFragment_MembersInjector implements dagger.MembersInjector<PersonalCenterFragment> {
  private final javax.inject.Provider<PersonalCenterPresenter> presenterProvider;

  public PersonalCenterFragment_MembersInjector(javax.inject.Provider<PersonalCenterPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled. With assertions off, a null provider is
    // stored and fails at the first injection instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    // A null target fails at once with this message rather than with a bare NullPointerException
    // from the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<PersonalCenterFragment> create(javax.inject.Provider<PersonalCenterPresenter> presenterProvider) {  
      return new PersonalCenterFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(PersonalCenterFragment instance, javax.inject.Provider<PersonalCenterPresenter> presenterProvider) {
    // Unlike injectMembers, this has no null check on instance.
    instance.presenter = presenterProvider.get();
  }
}
