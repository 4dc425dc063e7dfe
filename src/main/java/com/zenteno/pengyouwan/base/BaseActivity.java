/*
 * Base activity that subscribes each instance to EventDispatcher for its lifetime, sets up the
 * status bar whenever content is set, and reports page start and end to AppConfig under the
 * subclass's simple name.
 */
package com.zenteno.pengyouwan.base;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import config.AppConfig;

import util.EventDispatcher;
import util.StatusBarUtil;

public class BaseActivity extends AppCompatActivity {
  public Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.context = this;
    // 注册事件
    EventDispatcher.getInstance().register(this);
  }

  /**
   * Undoes the registration made in onCreate; the two calls must stay paired.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // 注销事件
    EventDispatcher.getInstance().unregister(this);
  }

  /**
   * Runs after each setContentView, so subclasses get status bar setup without calling it
   * themselves.
   */
  @Override
  public void onContentChanged() {
    super.onContentChanged();
    initStatusBar();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The page name is the subclass's simple name, so renaming an activity changes the reported
    // name; onPause sends the matching end.
    AppConfig.onPageStart(this.getClass().getSimpleName());
    AppConfig.onResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    AppConfig.onPageEnd(this.getClass().getSimpleName());
    AppConfig.onPause(this);
  }

  public void initStatusBar() {
    StatusBarUtil.init(this);
  }

  /**
   * A null or empty message shows nothing.
   */
  protected void showSnackbar(String str) {
    if (str != null && !TextUtils.isEmpty(str))
      Snackbar.make(getWindow().getDecorView(), str,
          Snackbar.LENGTH_SHORT).show();
  }
}
