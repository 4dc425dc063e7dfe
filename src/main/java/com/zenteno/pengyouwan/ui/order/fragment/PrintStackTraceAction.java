/*
 * Shared stateless RxJava action for error callbacks that casts each item to Throwable and prints
 * its stack trace; any other item type throws ClassCastException.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

final class PrintStackTraceAction implements rx.functions.Action1 {
    private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    private PrintStackTraceAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
