package com.zenteno.pengyouwan.ui.widget;

import java.util.List;

/**
 * Adapts a PagedListAdapter.Loader to the Action1 interface so a delivered result can be handed to
 * setItems.
 */
final class ResultConsumer implements rx.functions.Action1 {

    private final PagedListAdapter.Loader target;

    private ResultConsumer(PagedListAdapter.Loader target) {
        this.target = target;
    }

    public static rx.functions.Action1 of(PagedListAdapter.Loader target) {
        return new ResultConsumer(target);
    }

    /**
     * The value must be a List or the cast throws ClassCastException.
     */
    @Override
    public void call(Object o) {
        target.setItems((List) o);
    }
}
