/*
 * Rx success callback for the cached recharge info read: it passes the loaded List to the dialog's
 * onInfoLoaded, which shows it and then asks the server for newer data.
 */
package com.zenteno.pengyouwan.ui.order.dialog;

import java.util.List;

import rx.functions.Action1;

final class RechargeListCallback implements Action1 {
    private final RechargeInstDialog dialog;

    private RechargeListCallback(RechargeInstDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 of(RechargeInstDialog dialog) {
        return new RechargeListCallback(dialog);
    }

    private static Action1 create(RechargeInstDialog dialog) {
        return new RechargeListCallback(dialog);
    }

    @Override
    public void call(Object o) {
        dialog.onInfoLoaded((List) o);
    }
}
