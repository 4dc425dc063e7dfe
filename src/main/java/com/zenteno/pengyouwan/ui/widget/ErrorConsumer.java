package com.zenteno.pengyouwan.ui.widget;

/**
 * Adapts a PagedListAdapter.Loader to the Action1 interface so an error can be handed to setError.
 */
final class ErrorConsumer implements rx.functions.Action1 {
    private final PagedListAdapter.Loader target;

    private ErrorConsumer(PagedListAdapter.Loader target) {
        this.target = target;
    }

    public static rx.functions.Action1 of(PagedListAdapter.Loader target) {
        return new ErrorConsumer(target);
    }

    /**
     * The value must be a Throwable or the cast throws ClassCastException.
     */
    @Override
    public void call(Object o) {
        target.setError((Throwable) o);
    }
}
