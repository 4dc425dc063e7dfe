/*
 * Contract for something that can be posted to and removed from the notification area.
 */
package com.zenteno.pengyouwan.notification;

public interface Notifier {
	
	public void show();
	public void cancel();
}
