package com.zenteno.pengyouwan.ui.order.dialog;

import jk.c_2;

/**
 * Shared error handler for the recharge request. The failure is only printed; nothing is retried
 * or shown to the user.
 */
final class StackTracePrinter implements c_2 {
    private static final StackTracePrinter INSTANCE = new StackTracePrinter() ;

    private StackTracePrinter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
