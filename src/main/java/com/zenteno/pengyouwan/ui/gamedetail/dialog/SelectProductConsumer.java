package com.zenteno.pengyouwan.ui.gamedetail.dialog;

/**
 * Hands a Long to the dialog's revealPanels; any argument that is not a Long fails at the cast.
 */
final class SelectProductConsumer implements jk.c_2 {
    private final SelectProductDialog dialog;

    private SelectProductConsumer(SelectProductDialog selectProductDialog) {
        this.dialog = selectProductDialog;
    }

    public static jk.c_2 create(SelectProductDialog dialog) {
        return new SelectProductConsumer(dialog);
    }

    private static jk.c_2 newInstance(SelectProductDialog dialog) {
        return new SelectProductConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.revealPanels((Long) obj);
    }
}
