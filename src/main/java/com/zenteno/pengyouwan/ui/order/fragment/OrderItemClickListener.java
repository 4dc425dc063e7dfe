/*
 * View click listener tied to one order row. It captures the list fragment, the row position and
 * the order model when created, and on a click passes them with the clicked view to deleteOrder.
 * Since position and model are fixed at creation, each row needs its own instance.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import android.view.View;

import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;

final class OrderItemClickListener implements View.OnClickListener {
    private final MyOrderListFragment fragment;
    private final int position;
    private final OrderSModel model;

    private OrderItemClickListener(MyOrderListFragment fragment, int position, OrderSModel model) {
        this.fragment = fragment;
        this.position = position;
        this.model = model;
    }

    public static View.OnClickListener create(MyOrderListFragment fragment, int position, OrderSModel model) {
        return new OrderItemClickListener(fragment, position, model);
    }

    @Override
    public void onClick(View v) {
        this.fragment.deleteOrder(this.position, this.model, v);
    }
}
