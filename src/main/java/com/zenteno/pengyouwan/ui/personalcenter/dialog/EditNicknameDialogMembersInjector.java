/*
 * Dagger members injector that fills EditNicknameDialog's presenter field from a FormPresenter
 * provider, either through an instance or through the static helper.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import app.presenter.FormPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditNicknameDialogMembersInjector implements MembersInjector<EditNicknameDialog> {
    private final Provider<FormPresenter> provider;

    public EditNicknameDialogMembersInjector(Provider<FormPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<EditNicknameDialog> create(Provider<FormPresenter> provider) {
        return new EditNicknameDialogMembersInjector(provider);
    }

    @Override
    public void injectMembers(EditNicknameDialog instance) {
        // A null instance is rejected with NullPointerException before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = provider.get();
    }

    /**
     * This static variant takes its provider per call and does not null-check the instance.
     */
    public static void injectPresenter(EditNicknameDialog instance, Provider<FormPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
