/*
 * Turns a dialog's show event into a call to AccountIntroDialog.onShown, passing the shown
 * DialogInterface along; instances come only from create, because the constructor is private.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.content.DialogInterface;

final class AccountIntroShowListener implements DialogInterface.OnShowListener {

  private final AccountIntroDialog dialog;

  private AccountIntroShowListener(AccountIntroDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onShow(DialogInterface dialogInterface) {
    dialog.onShown(dialogInterface);
  }

  public static DialogInterface.OnShowListener create(AccountIntroDialog dialog) {
    return new AccountIntroShowListener(dialog);
  }
}
