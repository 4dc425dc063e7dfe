/*
 * A single shared Action1 that prints the stack trace of the error it receives. Any argument that
 * is not a Throwable throws ClassCastException.
 */
package com.zenteno.pengyouwan.ui.order.fragview;

import rx.functions.Action1;

final class ThrowablePrinter implements Action1 {
    private ThrowablePrinter() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    private static final ThrowablePrinter INSTANCE = new ThrowablePrinter();
}
