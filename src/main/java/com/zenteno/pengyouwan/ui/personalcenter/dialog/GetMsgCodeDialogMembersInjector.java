package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import app.presenter.MsgCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetMsgCodeDialogMembersInjector implements MembersInjector<GetMsgCodeDialog> {
    private final Provider<MsgCodePresenter> provider;

    public GetMsgCodeDialogMembersInjector(Provider<MsgCodePresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<GetMsgCodeDialog> create(Provider<MsgCodePresenter> provider) {
        return new GetMsgCodeDialogMembersInjector(provider);
    }

    @Override
    public void injectMembers(GetMsgCodeDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = provider.get();
    }

    public static void injectPresenter(GetMsgCodeDialog instance, Provider<MsgCodePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
