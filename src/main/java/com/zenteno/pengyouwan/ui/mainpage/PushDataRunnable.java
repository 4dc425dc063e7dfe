/*
 * Captures a MainActivity and one PushData so that marking that push as read can be posted as a
 * Runnable. Each run passes the same data object to markPushRead.
 */
package com.zenteno.pengyouwan.ui.mainpage;

import com.zenteno.pengyouwan.thirdparty.push.PushData;

final class PushDataRunnable implements Runnable {
  private final MainActivity activity;

  private final PushData data;

  private PushDataRunnable(MainActivity activity, PushData data) {
    this.activity = activity;
    this.data = data;
  }

  public static Runnable create(MainActivity activity, PushData data) {
    return new PushDataRunnable(activity, data);
  }

  private static Runnable newRunnable(MainActivity activity, PushData data) {
    return new PushDataRunnable(activity, data);
  }

  @Override public void run() {
    activity.markPushRead(data);
  }
}
