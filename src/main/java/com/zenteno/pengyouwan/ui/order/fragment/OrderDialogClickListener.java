/*
 * Dialog click listener that wraps an OrderDetailFragment.OrderDialogHandler and passes every
 * click, with the dialog and the button index, straight to the handler's onClick; instances are
 * built only through create.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.content.DialogInterface;

final class OrderDialogClickListener implements DialogInterface.OnClickListener {
    private final OrderDetailFragment.OrderDialogHandler handler;

    private OrderDialogClickListener(OrderDetailFragment.OrderDialogHandler handler) {
        this.handler = handler;
    }

    public static DialogInterface.OnClickListener create(OrderDetailFragment.OrderDialogHandler handler) {
        return new OrderDialogClickListener(handler);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handler.onClick(dialog, which);
    }
}
