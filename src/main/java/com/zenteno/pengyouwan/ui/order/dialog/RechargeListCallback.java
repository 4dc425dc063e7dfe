package com.zenteno.pengyouwan.ui.order.dialog;

import java.util.List;

import jk.c_2;

/**
 * Forwards the cache read to onInfoLoaded. The argument must be a List or null, otherwise the cast
 * throws.
 */
final class RechargeListCallback implements c_2 {
    private final RechargeInstDialog dialog;

    private RechargeListCallback(RechargeInstDialog dialog) {
        this.dialog = dialog;
    }

    public static c_2 of(RechargeInstDialog dialog) {
        return new RechargeListCallback(dialog);
    }

    private static c_2 create(RechargeInstDialog dialog) {
        return new RechargeListCallback(dialog);
    }

    @Override
    public void call(Object o) {
        dialog.onInfoLoaded((List) o);
    }
}
