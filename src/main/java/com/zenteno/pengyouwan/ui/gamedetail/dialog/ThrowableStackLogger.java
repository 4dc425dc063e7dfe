/*
 * Shared singleton error handler for Rx subscriptions: call casts its argument to Throwable and
 * prints the stack trace to standard error.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

final class ThrowableStackLogger implements rx.functions.Action1 {
    private static final ThrowableStackLogger INSTANCE = new ThrowableStackLogger();

    private ThrowableStackLogger() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
