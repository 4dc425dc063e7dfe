/*
 * Stateless singleton Rx mapping function that unwraps a CommonBean response into its data()
 * payload, used by the recharge info request before its success callback.
 */
package com.zenteno.pengyouwan.ui.order.dialog;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Func1;

final class DataExtractor implements Func1 {
    private static final DataExtractor INSTANCE = new DataExtractor() ;

    private DataExtractor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((CommonBean) o).data();
    }
}
