/*
 * Shared stateless Rx error handler that only prints the Throwable's stack trace, so a failed
 * recharge info request leaves the dialog as it was.
 */
package com.zenteno.pengyouwan.ui.order.dialog;

import rx.functions.Action1;

final class StackTracePrinter implements Action1 {
    private static final StackTracePrinter INSTANCE = new StackTracePrinter() ;

    private StackTracePrinter() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
