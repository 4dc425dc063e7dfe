package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import app.presenter.LoginPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<LoginPresenter2> provider;

    public LoginFragmentMembersInjector(Provider<LoginPresenter2> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<LoginFragment> create(Provider<LoginPresenter2> provider) {
        return new LoginFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = provider.get();
    }

    public static void injectPresenter(LoginFragment instance, Provider<LoginPresenter2> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
