/*
 * Rx error callback that casts each emitted object to Throwable and passes it to the fragment's
 * onHistoryError; create builds one instance per fragment.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

// Forwards errors to the fragment.
final class HotSearchErrorAction implements rx.functions.Action1 { private final HotSerachFragment fragment;

  private HotSearchErrorAction(HotSerachFragment fragment) { this.fragment = fragment;  } public static rx.functions.Action1 create(HotSerachFragment fragment) { return new HotSearchErrorAction(fragment);  } @Override public void call(Object obj) { this.fragment.onHistoryError((Throwable) obj);  } }
