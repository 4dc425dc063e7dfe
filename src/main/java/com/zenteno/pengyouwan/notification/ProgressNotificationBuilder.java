/*
 * Adds a progress setter to the chain; setting progress again and calling show updates the same
 * notification, because the id stays this instance's hashCode.
 */
package com.zenteno.pengyouwan.notification;

import android.content.Context;

public class ProgressNotificationBuilder extends NotificationBuilder {

	public ProgressNotificationBuilder(Context context) {
		super(context);
	}
	
	public ProgressNotificationBuilder setProgress(int max, int progress, boolean indeterminate){
		getBuilder().setProgress(max, progress, indeterminate);
		return this;
	}
}
