/*
 * Wraps a ContentNormal in a Runnable whose run calls its adjustScrollHeight, so that call can be
 * passed to anything that accepts a Runnable.
 */
package com.zenteno.pengyouwan.ui.updation;

final class ContentNormalRunnable implements Runnable {
  private final UpdationDialog.ContentNormal content;

  private ContentNormalRunnable(UpdationDialog.ContentNormal content) {
    this.content = content;
  }

  public static Runnable create(UpdationDialog.ContentNormal content) {
    return new ContentNormalRunnable(content);
  }

  @Override
  public void run() {
    content.adjustScrollHeight();
  }
}
