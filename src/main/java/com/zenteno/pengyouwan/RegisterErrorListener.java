package com.zenteno.pengyouwan;

import rx.functions.Action1;

/**
 * Holds no state, so one shared instance serves every subscription. Errors are logged and end the
 * register's request, as completion does.
 */
final class RegisterErrorListener implements Action1<Throwable> {
    private static final RegisterErrorListener INSTANCE = new RegisterErrorListener();

    private RegisterErrorListener() {
        // no instance
    }

    @Override
    public void call(Throwable throwable) {
        PushRegister.logRegisterError(throwable);
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }
}
