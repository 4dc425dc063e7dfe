/*
 * Completion callback for one registration request: it clears the owning PushRegister's
 * subscription, so a later register call or id delivery can start a new request.
 */
package com.zenteno.pengyouwan;

import rx.functions.Action0;

final class RegisterFinishListener implements Action0 {
    private final PushRegister pushRegister;

    private RegisterFinishListener(PushRegister pushRegister) {
        this.pushRegister = pushRegister;
    }

    private static Action0 newInstance(PushRegister pushRegister) {
        return new RegisterFinishListener(pushRegister);
    }

    @Override
    public void call() {
        pushRegister.clearSubscription();
    }

    public static Action0 create(PushRegister pushRegister) {
        return new RegisterFinishListener(pushRegister);
    }
}
