/*
 * Fallback ResultCallback that MyGamePresenter.getMessageHandler returns when no presenter has
 * been built; each result goes to MyGamePresenter.cacheMessage with the stored context.
 */
package com.zenteno.pengyouwan.ui.mygame;

import android.content.Context;

final class MyGameMessageAction implements ResultCallback {
  private final Context context;

  private MyGameMessageAction(Context context) {
    this.context = context;
  }

  @Override
  public void onResult(Object message) {
    MyGamePresenter.cacheMessage(context,message  );
  }

  public static ResultCallback create(Context context) {
    return new MyGameMessageAction(context);
  }
}
