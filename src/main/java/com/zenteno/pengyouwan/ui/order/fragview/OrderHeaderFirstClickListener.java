/*
 * Click listener that forwards each click, with the clicked view, to the given header's dialPhone.
 * create returns it typed as a plain View.OnClickListener, and the header reference is fixed for
 * the listener's lifetime.
 */
package com.zenteno.pengyouwan.ui.order.fragview;

import android.view.View;

final class OrderHeaderFirstClickListener implements View.OnClickListener {
    private final OrderHeaderFragView header;

    private OrderHeaderFirstClickListener(OrderHeaderFragView header) {
        this.header = header;
    }

    public static View.OnClickListener create(OrderHeaderFragView header) {
        return new OrderHeaderFirstClickListener(header);
    }

    private static View.OnClickListener createPrivate(OrderHeaderFragView header) {
        return new OrderHeaderFirstClickListener(header);
    }

    @Override
    public void onClick(View view) {
        this.header.dialPhone(view);
    }
}
