/*
 * Turns an uncaught exception into a restart: when it has a context, it logs the crash, schedules
 * the app's launch activity to open again one second later through AlarmManager, and exits the
 * process. Without a context, or if any step of that fails, the exception is handed to the handler
 * it was built around.
 */
package com.zenteno.pengyouwan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zenteno.pengyouwan.util.AppLog;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public void setContext(Context context) {
        this.context = context;
    }
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // setContext must have been called before the crash, otherwise the restart path is
        // skipped.
        if (context != null) {
            try {
                AppLog.error("Error", "Crash Exception: ", e);
                // Schedule a restart of the launcher activity one second from now, then exit
                PackageManager pm = context.getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
                // CLEAR_TASK clears any existing task before the relaunched activity starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, -1, intent, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent);
                System.exit(0);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                defaultHandler.uncaughtException(t, e);
            }
        } else {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
