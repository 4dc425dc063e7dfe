/*
 * Dialog click listener that wraps a MyOrderListFragment.OrderListener and passes every click,
 * with the dialog and the button index, straight to its onDialogClick; instances are built only
 * through create.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.content.DialogInterface;

final class OrderListDialogClickListener implements DialogInterface.OnClickListener {
    private final MyOrderListFragment.OrderListener listener;

    private OrderListDialogClickListener(MyOrderListFragment.OrderListener listener) {
        this.listener = listener;
    }

    public static DialogInterface.OnClickListener create(MyOrderListFragment.OrderListener listener) {
        return new OrderListDialogClickListener(listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.listener.onDialogClick(dialog, which);
    }
}
