package com.zenteno.pengyouwan.ui.gamedetail.dialog;

/**
 * Despite the name, call() runs the dialog's onPreload; this jk.b_2 takes no arguments.
 */
final class SelectAccountDismissAction implements jk.b_2 {
    private final SelectAccountDialog dialog;

    private SelectAccountDismissAction(SelectAccountDialog selectAccountDialog) {
        this.dialog = selectAccountDialog;
    }

    public static jk.b_2 create(SelectAccountDialog dialog) {
        return new SelectAccountDismissAction(dialog);
    }

    private static jk.b_2 newInstance(SelectAccountDialog dialog) {
        return new SelectAccountDismissAction(dialog);
    }

    @Override
    public void call() {
        this.dialog.onPreload();
    }
}
