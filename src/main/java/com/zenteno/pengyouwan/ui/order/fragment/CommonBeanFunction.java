/*
 * Stateless RxJava mapping function that casts each emitted item to CommonBean and converts it
 * with OrderDetailFragment.toBuildOrderModel; one shared instance serves every caller.
 */
package com.zenteno.pengyouwan.ui.order.fragment;

import com.zenteno.pengyouwan.data.model.CommonBean;

final class CommonBeanFunction implements rx.functions.Func1 {
    private static final CommonBeanFunction INSTANCE = new CommonBeanFunction();

    private CommonBeanFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return OrderDetailFragment.toBuildOrderModel((CommonBean) obj);
    }
}
