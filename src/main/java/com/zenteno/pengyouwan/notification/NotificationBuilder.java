/*
 * Fluent setters over the inherited builder. Each call changes one field of the pending
 * notification and returns this, so a chain ends with show() from BaseNotifier. Nothing is posted
 * until show runs, and a value set later in the chain overwrites an earlier one.
 */
package com.zenteno.pengyouwan.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class NotificationBuilder extends BaseNotifier {
	
	public NotificationBuilder(Context context) {
		super(context);
	}
	
	public NotificationBuilder setSmallIcon(int icon){
		getBuilder().setSmallIcon(icon);
		return this;
	}
	
	/**
	 * Decodes the drawable resource into a new Bitmap on every call, on the calling thread, before
	 * handing it to the builder.
	 */
	public NotificationBuilder setLargeIconResource(int resID){
		Bitmap bimap = BitmapFactory.decodeResource(getContext().getResources(), resID);
		getBuilder().setLargeIcon(bimap);
		return this;
	}
	
	public NotificationBuilder setAutoCancel(boolean autoCancel){
		getBuilder().setAutoCancel(autoCancel);
		return this;
	}
	
	public NotificationBuilder setOngoing(boolean ongoing){
		getBuilder().setOngoing(ongoing);
		return this;
	}
	
	public NotificationBuilder setShowWhen(boolean show){
		getBuilder().setShowWhen(show);
		return this;
	}
	
	public NotificationBuilder setTicker(String ticker){
		getBuilder().setTicker(ticker);
		return this;
	}
	
	public NotificationBuilder setContentTitle(String title){
		getBuilder().setContentTitle((CharSequence) title);
		return this;
	}
	
	public NotificationBuilder setContentText(String text){
		getBuilder().setContentText((CharSequence) text);
		return this;
	}

	public NotificationBuilder setContentIntent(PendingIntent intent){
		getBuilder().setContentIntent(intent);
		return this;
	}
}
