package com.zenteno.pengyouwan.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and time differences. Dates are formatted in the device's time zone.
 */
public class DateUtils {

    private static final long MILLIS_PER_MINUTE = 60 * 1000L;

    private DateUtils() {
    }

    /**
     * millis is a time in milliseconds since the epoch; pattern is a SimpleDateFormat pattern such
     * as "yyyy-MM-dd" or "yyyy/MM/dd HH:mm".
     */
    public static String formatDate(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    /**
     * A null date gives "".
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Whole minutes from start to end (both in ms); negative when end is before start. For
     * example, 5 min 59 s gives 5.
     */
    public static long diffMinutes(long start, long end) {
        return (end - start) / MILLIS_PER_MINUTE;
    }
}
