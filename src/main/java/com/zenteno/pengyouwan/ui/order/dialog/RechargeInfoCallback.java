/*
 * Rx success callback bound to one RechargeInstDialog; it casts each emitted item to
 * RechargeInfoListModel and hands it to onInfoListReceived, which stamps, shows and caches the
 * list.
 */
package com.zenteno.pengyouwan.ui.order.dialog;

import com.zenteno.pengyouwan.data.model.RechargeInfoListModel;

import rx.functions.Action1;

final class RechargeInfoCallback implements Action1 {
    private final RechargeInstDialog dialog;

    private RechargeInfoCallback(RechargeInstDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 of(RechargeInstDialog dialog) {
        return new RechargeInfoCallback(dialog);
    }

    private static Action1 create(RechargeInstDialog dialog) {
        return new RechargeInfoCallback(dialog);
    }

    @Override
    public void call(Object o) {
        dialog.onInfoListReceived((RechargeInfoListModel) o);
    }
}
