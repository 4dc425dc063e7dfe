/*
 * Passes each item emitted by an Rx chain to the product dialog's revealPanels after a cast to
 * Long, so the source must emit Long values; any other type fails with ClassCastException.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

final class SelectProductConsumer implements rx.functions.Action1 {
    private final SelectProductDialog dialog;

    private SelectProductConsumer(SelectProductDialog selectProductDialog) {
        this.dialog = selectProductDialog;
    }

    public static rx.functions.Action1 create(SelectProductDialog dialog) {
        return new SelectProductConsumer(dialog);
    }

    private static rx.functions.Action1 newInstance(SelectProductDialog dialog) {
        return new SelectProductConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.revealPanels((Long) obj);
    }
}
