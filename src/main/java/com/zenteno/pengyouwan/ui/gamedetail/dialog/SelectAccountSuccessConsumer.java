/*
 * Delivers a successful load to the select-account dialog's onAccountsLoaded. call casts the
 * emitted item to a raw CommonBean, so the upstream Observable must emit CommonBean values or a
 * ClassCastException is thrown.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import com.zenteno.pengyouwan.data.model.CommonBean;

final class SelectAccountSuccessConsumer implements rx.functions.Action1 {
    private final SelectAccountDialog dialog;

    private SelectAccountSuccessConsumer(SelectAccountDialog selectAccountDialog) {
        this.dialog = selectAccountDialog;
    }

    public static rx.functions.Action1 create(SelectAccountDialog dialog) {
        return new SelectAccountSuccessConsumer(dialog);
    }

    private static rx.functions.Action1 newInstance(SelectAccountDialog dialog) {
        return new SelectAccountSuccessConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.onAccountsLoaded((CommonBean) obj);
    }
}
