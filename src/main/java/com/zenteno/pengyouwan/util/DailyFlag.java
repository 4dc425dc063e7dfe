/*
 * Decides whether the app is opened for the first time today by comparing today's date, formatted
 * as yyyyMMdd, with a date string kept in PrefsStore; saveDate writes the string the next check
 * compares against, so it must use the same yyyyMMdd form for the check to return false.
 */
package com.zenteno.pengyouwan.util;

import android.content.Context;
import android.text.TextUtils;

public class DailyFlag {

    public static boolean isFirstOpenToday(Context context) {
        // Starts as true, so a missing or empty stored date, or an exception while formatting,
        // counts as a first open.
        boolean result = true;
        String previousSatisfiedDate = PrefsStore.getInstance(context).getMyGameDate();
        try {
            if (!TextUtils.isEmpty(previousSatisfiedDate)) {
                long now = System.currentTimeMillis();
                String today = DateUtils.formatDate(now, "yyyyMMdd");
                // A stored value equal to today's yyyyMMdd string gives false; any other value,
                // such as yesterday's, gives true.
                if (today.equals(previousSatisfiedDate)) {
                    result = false;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void saveDate(Context context, String date) {
        PrefsStore storage = PrefsStore.getInstance(context);
        storage.saveMyGameDate(date);
    }
}
