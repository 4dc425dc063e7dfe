/*
 * Wraps a BindAccountDialog as an untyped RxJava Action1 whose call casts each emitted value to
 * CommonBean and hands it to onBindResult, so a value of any other type throws ClassCastException.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import com.zenteno.pengyouwan.data.model.CommonBean;

final class BindAccountCallback implements rx.functions.Action1 {

  private final BindAccountDialog dialog;

  private BindAccountCallback(BindAccountDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void call(Object commonBean) {
    dialog.onBindResult((CommonBean) commonBean);
  }

  public static rx.functions.Action1 create(BindAccountDialog dialog) {
    return new BindAccountCallback(dialog);
  }
}
