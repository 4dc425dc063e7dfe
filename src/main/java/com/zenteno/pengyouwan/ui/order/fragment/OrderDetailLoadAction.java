/*
 * RxJava action that casts each emitted item to OrdersDetailRespModel and passes it, together with
 * the stored callback, to the static OrderDetailCallback.applyOrderDetail; an item of any other
 * type throws ClassCastException at the cast.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import com.zenteno.pengyouwan.data.model.order.resp.OrdersDetailRespModel;

final class OrderDetailLoadAction implements rx.functions.Action1 {
    private final OrderDetailFragment.OrderDetailCallback callback;

    private OrderDetailLoadAction(OrderDetailFragment.OrderDetailCallback callback) {
        this.callback = callback;
    }

    public static rx.functions.Action1 create(OrderDetailFragment.OrderDetailCallback callback) {
        return new OrderDetailLoadAction(callback);
    }

    @Override
    public void call(Object obj) {
        OrderDetailFragment.OrderDetailCallback.applyOrderDetail(this.callback, (OrdersDetailRespModel) obj);
    }
}
