/*
 * Adapter that forwards every scroll change from an ObservableScrollView unchanged to the held
 * OrderDetailFragment's onScrollChanged. The forwarded values are the view, the new and old x and
 * y positions, and the direct flag, so the fragment does not have to implement the listener
 * interface itself.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import com.zenteno.pengyouwan.ui.widget.ObservableScrollView;

final class OrderDetailScrollListener implements ObservableScrollView.OnScrollChangedListener {
    private final OrderDetailFragment fragment;

    private OrderDetailScrollListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ObservableScrollView.OnScrollChangedListener create(OrderDetailFragment fragment) {
        return new OrderDetailScrollListener(fragment);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy, boolean direct) {
        this.fragment.onScrollChanged(scrollView, x, y, oldx, oldy, direct);
    }
}
