package com.zenteno.pengyouwan.ui.gamedetail.dialog;

/**
 * Stateless, so one shared instance serves all callers; prints the Throwable's stack trace.
 */
final class ThrowableStackLogger implements jk.c_2 {
    private static final ThrowableStackLogger INSTANCE = new ThrowableStackLogger();

    private ThrowableStackLogger() {
    }

    public static jk.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
