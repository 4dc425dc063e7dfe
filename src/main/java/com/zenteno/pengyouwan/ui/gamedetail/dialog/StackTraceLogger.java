/*
 * Stateless Action1 error handler that prints a Throwable's stack trace; getInstance returns one
 * shared instance.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

final class StackTraceLogger implements rx.functions.Action1 {
    private static final StackTraceLogger INSTANCE = new StackTraceLogger();

    private StackTraceLogger() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
