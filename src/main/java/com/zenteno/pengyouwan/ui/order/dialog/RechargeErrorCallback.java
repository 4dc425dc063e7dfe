/*
 * Adapts an Rx error callback to one RechargeInstDialog: each instance holds a dialog and passes
 * the received Throwable to its onLoadError, which falls back to a network fetch with 0.
 */
package com.zenteno.pengyouwan.ui.order.dialog;

import rx.functions.Action1;

final class RechargeErrorCallback implements Action1 {
    private final RechargeInstDialog dialog;

    private RechargeErrorCallback(RechargeInstDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 of(RechargeInstDialog dialog) {
        return new RechargeErrorCallback(dialog);
    }

    private static Action1 create(RechargeInstDialog dialog) {
        return new RechargeErrorCallback(dialog);
    }

    @Override
    public void call(Object o) {
        dialog.onLoadError((Throwable) o);
    }
}
