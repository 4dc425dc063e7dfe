/*
 * Cancel listener that holds an OrderDetailFragment and, when the dialog is cancelled, passes it
 * to the fragment's finishAfterDelete method; instances come only from the static create factory.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.content.DialogInterface;

final class OrderDetailSecondCancelListener implements DialogInterface.OnCancelListener {
    private final OrderDetailFragment fragment;

    private OrderDetailSecondCancelListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnCancelListener create(OrderDetailFragment fragment) {
        return new OrderDetailSecondCancelListener(fragment);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.fragment.finishAfterDelete(dialog);
    }
}
