/*
 * Click listener that holds an OrderDetailFragment and forwards every dialog button click, with
 * the dialog and the button index, to onDeleteConfirm; instances are built only through create.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.content.DialogInterface;

final class OrderDetailFourthClickListener implements DialogInterface.OnClickListener {
    private final OrderDetailFragment fragment;

    private OrderDetailFourthClickListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(OrderDetailFragment fragment) {
        return new OrderDetailFourthClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.onDeleteConfirm(dialog, which);
    }
}
