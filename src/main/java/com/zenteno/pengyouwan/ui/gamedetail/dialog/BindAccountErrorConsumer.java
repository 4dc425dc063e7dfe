package com.zenteno.pengyouwan.ui.gamedetail.dialog;

/**
 * Forwards an error delivered through jk.c_2 to the dialog's onBindError; the argument must be a
 * Throwable.
 */
final class BindAccountErrorConsumer implements jk.c_2 {
    private final BindAccountDialog dialog;

    private BindAccountErrorConsumer(BindAccountDialog bindAccountDialog) {
        this.dialog = bindAccountDialog;
    }

    public static jk.c_2 of(BindAccountDialog dialog) {
        return new BindAccountErrorConsumer(dialog);
    }

    private static jk.c_2 newInstance(BindAccountDialog dialog) {
        return new BindAccountErrorConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.onBindError((Throwable) obj);
    }
}
