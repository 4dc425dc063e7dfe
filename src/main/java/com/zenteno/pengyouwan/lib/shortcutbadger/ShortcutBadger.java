package com.zenteno.pengyouwan.lib.shortcutbadger;

import android.content.Context;

import com.zenteno.pengyouwan.util.AppLog;

/**
 * The unread count on the launcher icon, through the ShortcutBadger library
 * (me.leolin.shortcutbadger), which knows the badge protocol of each launcher. A count of 0 or
 * less removes the badge. Launchers without badges are ignored, so callers need no checks.
 */
public final class ShortcutBadger {

    private static final String TAG = "ShortcutBadger";

    private ShortcutBadger() {
    }

    /**
     * Returns whether the launcher took the count.
     */
    public static boolean applyCount(Context context, int count) {
        if (context == null) {
            return false;
        }
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        boolean applied;
        try {
            applied = count > 0
                    ? me.leolin.shortcutbadger.ShortcutBadger.applyCount(appContext, count)
                    : me.leolin.shortcutbadger.ShortcutBadger.removeCount(appContext);
        } catch (RuntimeException e) {
            // Some launchers' providers throw instead of answering; a badge is never worth a crash.
            AppLog.warn(TAG, "badge not set: " + e.getMessage());
            applied = false;
        }
        return applied;
    }
}
