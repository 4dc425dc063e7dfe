/*
 * Wraps a select-account dialog in an argument-free Action0 for an Rx chain; instances come only
 * through the static factories, and each holds the one dialog it was built with.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

/**
 * Despite the name, call() runs the dialog's onPreload; this Action0 takes no arguments.
 */
final class SelectAccountDismissAction implements rx.functions.Action0 {
    /**
     * Fixed at construction, so every call targets this dialog.
     */
    private final SelectAccountDialog dialog;

    private SelectAccountDismissAction(SelectAccountDialog selectAccountDialog) {
        this.dialog = selectAccountDialog;
    }

    public static rx.functions.Action0 create(SelectAccountDialog dialog) {
        return new SelectAccountDismissAction(dialog);
    }

    private static rx.functions.Action0 newInstance(SelectAccountDialog dialog) {
        return new SelectAccountDismissAction(dialog);
    }

    @Override
    public void call() {
        this.dialog.onPreload();
    }
}
