/*
 * Adapts a MyGameFragment into an RxJava Action1 error callback: each Throwable passed to call
 * goes to the fragment's onSearchKeyError.
 */
package com.zenteno.pengyouwan.ui.mygame;

import rx.functions.Action1;

final class MyGameFragmentErrorAction implements Action1<Throwable> {
  private final MyGameFragment fragment;

  private MyGameFragmentErrorAction(MyGameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable throwable) {
    fragment.onSearchKeyError(throwable);
  }

  public static Action1<Throwable> create(MyGameFragment fragment) {
    return new MyGameFragmentErrorAction(fragment);
  }
}
