package com.zenteno.pengyouwan.ui.order.fragment;

import android.view.View;

import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;

/**
 * Click on the remove dialog of the order list: deletes the order that was long-pressed, with the
 * position and model captured when the dialog was opened.
 */
final class DeleteOrderClickListener implements View.OnClickListener {
    private final MyOrderListFragment fragment;
    private final int position;
    private final OrderSModel item;

    private DeleteOrderClickListener(MyOrderListFragment fragment, int position, OrderSModel item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }

    public static View.OnClickListener of(MyOrderListFragment fragment, int position, OrderSModel item) {
        return new DeleteOrderClickListener(fragment, position, item);
    }

    @Override
    public void onClick(View v) {
        fragment.deleteOrder(position, item, v);
    }
}
