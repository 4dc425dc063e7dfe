/*
 * Routes errors from an Rx subscription to the select-account dialog's onLoadError. call casts its
 * argument to Throwable, so this belongs only in an error slot; any other value throws
 * ClassCastException.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

final class SelectAccountErrorConsumer implements rx.functions.Action1 {
    private final SelectAccountDialog dialog;

    private SelectAccountErrorConsumer(SelectAccountDialog selectAccountDialog) {
        this.dialog = selectAccountDialog;
    }

    public static rx.functions.Action1 create(SelectAccountDialog dialog) {
        return new SelectAccountErrorConsumer(dialog);
    }

    private static rx.functions.Action1 newInstance(SelectAccountDialog dialog) {
        return new SelectAccountErrorConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.onLoadError((Throwable) obj);
    }
}
