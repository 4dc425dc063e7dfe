/*
 * Click listener that holds an OrderDetailFragment and forwards every button click, with the
 * dialog and the button index, to finishOnClick; instances are built only through create.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.content.DialogInterface;

final class OrderDetailFirstClickListener implements DialogInterface.OnClickListener {
    private final OrderDetailFragment fragment;

    private OrderDetailFirstClickListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(OrderDetailFragment fragment) {
        return new OrderDetailFirstClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.finishOnClick(dialog, which);
    }
}
