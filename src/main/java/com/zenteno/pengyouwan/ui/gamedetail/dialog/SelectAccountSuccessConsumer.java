package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import com.zenteno.pengyouwan.data.model.CommonBean;

/**
 * Delivers a loaded CommonBean to the dialog's onAccountsLoaded; any other argument type fails
 * with ClassCastException at the cast.
 */
final class SelectAccountSuccessConsumer implements jk.c_2 {
    private final SelectAccountDialog dialog;

    private SelectAccountSuccessConsumer(SelectAccountDialog selectAccountDialog) {
        this.dialog = selectAccountDialog;
    }

    public static jk.c_2 create(SelectAccountDialog dialog) {
        return new SelectAccountSuccessConsumer(dialog);
    }

    private static jk.c_2 newInstance(SelectAccountDialog dialog) {
        return new SelectAccountSuccessConsumer(dialog);
    }

    @Override
    public void call(Object obj) {
        this.dialog.onAccountsLoaded((CommonBean) obj);
    }
}
