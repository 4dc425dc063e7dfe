/*
 * Shared stateless error action that casts the emitted value to a Throwable and prints its stack
 * trace; it handles errors from the auto-login navigation.
 */
package com.zenteno.pengyouwan.ui.order.adapter;

final class PrintStackTraceAction implements rx.functions.Action1 {
	private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();
	private PrintStackTraceAction() {}
	public static rx.functions.Action1 getInstance() {
		return INSTANCE;
	}
	@Override
	public void call(Object error) {
		((Throwable) error).printStackTrace();
	}
}
