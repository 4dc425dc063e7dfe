package com.zenteno.pengyouwan.ui.order.dialog;

import jk.c_2;

/**
 * Forwards a cache failure to onLoadError. The argument must be a Throwable.
 */
final class RechargeErrorCallback implements c_2 {
    private final RechargeInstDialog dialog;

    private RechargeErrorCallback(RechargeInstDialog dialog) {
        this.dialog = dialog;
    }

    public static c_2 of(RechargeInstDialog dialog) {
        return new RechargeErrorCallback(dialog);
    }

    private static c_2 create(RechargeInstDialog dialog) {
        return new RechargeErrorCallback(dialog);
    }

    @Override
    public void call(Object o) {
        dialog.onLoadError((Throwable) o);
    }
}
