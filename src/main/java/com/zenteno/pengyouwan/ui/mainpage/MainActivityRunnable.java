/*
 * Wraps a MainActivity so that its badge refresh can be posted as a Runnable. Each run calls
 * refreshBadge on the captured activity.
 */
package com.zenteno.pengyouwan.ui.mainpage;

final class MainActivityRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityRunnable(activity);
  }

  private static Runnable newRunnable(MainActivity activity) {
    return new MainActivityRunnable(activity);
  }

  @Override public void run() {
    activity.refreshBadge();
  }
}
