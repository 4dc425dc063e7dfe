/*
 * Shared stateless action that casts the emitted value to a Context and starts MainActivity's
 * auto-login; MyOrderListAdapter emits its context here when an order request returns code 421.
 */
package com.zenteno.pengyouwan.ui.order.adapter;

import android.content.Context;

import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

final class NavigateToMainAction implements rx.functions.Action1 {
	private static final NavigateToMainAction INSTANCE = new NavigateToMainAction();
	private NavigateToMainAction() {}
	public static rx.functions.Action1 getInstance() {
		return INSTANCE;
	}
	@Override
	public void call(Object context) {
		MainActivity.startAutoLogin((Context) context);
	}
}
