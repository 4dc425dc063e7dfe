/*
 * Success callback bound to one PushRegister: each server response is forwarded to it, and there
 * only code 200 ends the pending registration.
 */
package com.zenteno.pengyouwan;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action1;

final class RegisterSuccessListener implements Action1<CommonBean> {
    private final PushRegister pushRegister;

    private RegisterSuccessListener(PushRegister pushRegister) {
        this.pushRegister = pushRegister;
    }

    private static Action1<CommonBean> newInstance(PushRegister pushRegister) {
        return new RegisterSuccessListener(pushRegister);
    }

    @Override
    public void call(CommonBean commonBean) {
        // Runs on the io scheduler that the request observes on.
        pushRegister.handleRegisterResponse(commonBean);
    }

    public static Action1<CommonBean> create(PushRegister pushRegister) {
        return new RegisterSuccessListener(pushRegister);
    }
}
