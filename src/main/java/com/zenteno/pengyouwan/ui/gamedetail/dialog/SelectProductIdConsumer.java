/*
 * Passes each item emitted by an Rx chain to the product dialog's focusMoneyInput, the sibling of
 * the consumer that feeds revealPanels. The argument is cast to Long, so any other item type
 * throws ClassCastException.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

final class SelectProductIdConsumer implements rx.functions.Action1 {
    private final SelectProductDialog dialog;

    private SelectProductIdConsumer(SelectProductDialog selectProductDialog) {
        this.dialog = selectProductDialog;
    }

    public static rx.functions.Action1 create(SelectProductDialog dialog) {
        return new SelectProductIdConsumer(dialog);
    }

    private static rx.functions.Action1 newInstance(SelectProductDialog dialog) {
        return new SelectProductIdConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.focusMoneyInput((Long) obj);
    }
}
