/*
 * Wraps one NotificationCompat builder and the system NotificationManager. Subclasses configure
 * the builder through the protected getters, then call show to post it. show and cancel both use
 * this object's hashCode as the notification id, so one instance controls one id: calling show
 * again replaces what it posted, and cancel removes only that one.
 */
package com.zenteno.pengyouwan.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public abstract class BaseNotifier implements Notifier {

    private Context context;
    private NotificationCompat.Builder builder;
    private NotificationManager manager;

    public BaseNotifier(Context context) {
        this.context = context;
        builder = new NotificationCompat.Builder(context);
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The value 2 equals NotificationCompat.PRIORITY_MAX, the highest priority the builder
        // accepts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setPriority(2);
        }
    }

    protected Context getContext() {
        return context;
    }

    protected NotificationCompat.Builder getBuilder() {
        return builder;
    }

    protected NotificationManager getManager() {
        return manager;
    }

    @Override
    public void show() {
        Notification notification = builder.build();
        manager.notify(hashCode(), notification);
    }

    @Override
    public void cancel() {
        manager.cancel(hashCode());
    }
}
