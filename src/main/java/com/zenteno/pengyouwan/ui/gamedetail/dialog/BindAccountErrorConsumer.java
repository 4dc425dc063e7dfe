package com.zenteno.pengyouwan.ui.gamedetail.dialog;

/**
 * Forwards an error delivered through Action1 to the dialog's onBindError; the argument must be a
 * Throwable.
 */
final class BindAccountErrorConsumer implements rx.functions.Action1 {
    private final BindAccountDialog dialog;

    private BindAccountErrorConsumer(BindAccountDialog bindAccountDialog) {
        this.dialog = bindAccountDialog;
    }

    public static rx.functions.Action1 of(BindAccountDialog dialog) {
        return new BindAccountErrorConsumer(dialog);
    }

    private static rx.functions.Action1 newInstance(BindAccountDialog dialog) {
        return new BindAccountErrorConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.onBindError((Throwable) obj);
    }
}
