/*
 * Shows toasts from any thread. Both public paths drop a null context or empty text, switch to the
 * application context and build the Toast inside runOnMain, which runs it at once on the main
 * thread or posts it to MAIN_HANDLER otherwise. replace then cancels the toast held in
 * currentToast and shows the new one. The icon variant builds its own view with buildIconView and
 * centres it, while showToast and the two-argument show only pick a duration and delegate.
 */
package com.zenteno.pengyouwan.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts for the whole app. A new toast replaces the one still showing, so quick repeated taps
 * do not queue up a row of messages. Calls from a worker thread are posted to the main thread.
 * An empty message or a null context shows nothing.
 */
public class ToastUtil {

    /**
     * Bound to the main looper when the class loads, so a Runnable posted from a worker thread
     * runs on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final String ICON_SUCCESS = "\u2714";
    private static final String ICON_FAILURE = "\u2716";

    /**
     * Read and written only inside replace, which always runs on the main thread through
     * runOnMain, so it needs no locking.
     */
    private static Toast currentToast;

    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG; any other value shows a short toast.
     */
    public static void show(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context keeps the queued Runnable and the toast from holding the
        // caller's Activity; if getApplicationContext returns null, the given context is used
        // instead.
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        // Only LENGTH_LONG passes through; any other value, such as 5000, becomes LENGTH_SHORT.
        final int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The Toast is created inside run, so makeText always executes on the main thread
                // even when show was called from a worker.
                replace(Toast.makeText(appContext, text, length));
            }
        });
    }

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text, int duration) {
        show(context, text, duration);
    }

    /**
     * A centred toast with a tick (success) or a cross (failure) above the message.
     */
    public static void showToastWithIcon(Context context, final boolean success, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(appContext);
                toast.setView(buildIconView(appContext, success, text));
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                replace(toast);
            }
        });
    }

    private static View buildIconView(Context context, boolean success, String text) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels, rounded to the nearest pixel: at density 3.0 this is 48, so the
        // sides get 96 and the top and bottom 48.
        int padding = (int) (16 * density + 0.5f);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        layout.setMinimumWidth((int) (120 * density + 0.5f));
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, about 80 percent opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackgroundDrawable(background);

        TextView icon = new TextView(context);
        icon.setText(success ? ICON_SUCCESS : ICON_FAILURE);
        icon.setTextColor(Color.WHITE);
        icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        icon.setGravity(Gravity.CENTER);
        layout.addView(icon);

        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        // Half the padding, 8dp, separates the message from the icon above it.
        message.setPadding(0, padding / 2, 0, 0);
        layout.addView(message);
        return layout;
    }

    private static void replace(Toast toast) {
        // Cancelling the previous toast before showing the new one leaves at most one on screen;
        // currentToast then points to the toast just shown.
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = toast;
        toast.show();
    }

    private static void runOnMain(Runnable action) {
        // When already on the main thread the action runs synchronously, so the toast appears
        // before show returns; otherwise it runs later, in the main looper's queue order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN_HANDLER.post(action);
        }
    }
}
