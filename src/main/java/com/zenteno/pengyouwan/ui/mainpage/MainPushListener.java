/*
 * Adapts MainActivity to the push callback interface. Each received PushData goes unchanged to the
 * activity's handlePush, on whatever thread calls onReceive.
 */
package com.zenteno.pengyouwan.ui.mainpage;

import com.zenteno.pengyouwan.thirdparty.push.OnPushListener;
import com.zenteno.pengyouwan.thirdparty.push.PushData;

final class MainPushListener implements OnPushListener {
  private final MainActivity activity;

  private MainPushListener(MainActivity activity) {
    this.activity = activity;
  }

  public static OnPushListener create(MainActivity activity) {
    return new MainPushListener(activity);
  }

  private static OnPushListener newListener(MainActivity activity) {
    return new MainPushListener(activity);
  }

  @Override public void onReceive(PushData p0) {
    activity.handlePush(p0);
  }
}
