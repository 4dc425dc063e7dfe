package com.zenteno.pengyouwan.ui.gamedetail.dialog;

/**
 * Hands a Long to the dialog's focusMoneyInput; any argument that is not a Long fails at the cast.
 */
final class SelectProductIdConsumer implements jk.c_2 {
    private final SelectProductDialog dialog;

    private SelectProductIdConsumer(SelectProductDialog selectProductDialog) {
        this.dialog = selectProductDialog;
    }

    public static jk.c_2 create(SelectProductDialog dialog) {
        return new SelectProductIdConsumer(dialog);
    }

    private static jk.c_2 newInstance(SelectProductDialog dialog) {
        return new SelectProductIdConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.focusMoneyInput((Long) obj);
    }
}
