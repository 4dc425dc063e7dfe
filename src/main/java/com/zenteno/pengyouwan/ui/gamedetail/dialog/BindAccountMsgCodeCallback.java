/*
 * Adapts the message-code dialog's callback to the bind dialog: when a code is entered, the bind
 * is retried with that code. Instances come only from the static factories, and each wraps one
 * dialog.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import com.zenteno.pengyouwan.ui.personalcenter.dialog.GetMsgCodeDialog;

final class BindAccountMsgCodeCallback implements GetMsgCodeDialog.CodeCallback {
    private final BindAccountDialog dialog;

    private BindAccountMsgCodeCallback(BindAccountDialog bindAccountDialog) {
        this.dialog = bindAccountDialog;
    }

    public static GetMsgCodeDialog.CodeCallback create(BindAccountDialog dialog) {
        return new BindAccountMsgCodeCallback(dialog);
    }

    private static GetMsgCodeDialog.CodeCallback newInstance(BindAccountDialog dialog) {
        return new BindAccountMsgCodeCallback(dialog);
    }

    @Override
    public void onCodeEntered(String code) {
        this.dialog.retryBind(code);
    }
}
