package com.zenteno.pengyouwan.ui.order.dialog;

import com.zenteno.pengyouwan.data.model.CommonBean;

import jk.o_2;

/**
 * Holds no state, so a single shared instance unwraps every CommonBean to its data().
 */
final class DataExtractor implements o_2 {
    private static final DataExtractor INSTANCE = new DataExtractor() ;

    private DataExtractor() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((CommonBean) o).data();
    }
}
