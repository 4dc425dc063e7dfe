package com.zenteno.pengyouwan.util;

import android.util.Log;

/**
 * 记录应用程序的日志
 *
 */
public class AppLog {

    /**
     * Tag used by the overloads that take only a message.
     */
    private static final String TAG = "Log";
    /**
     * Static and on by default, so one setEnabled(false) call silences every method of this class
     * for the whole process. Log calls made elsewhere are not affected.
     */
    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        AppLog.enabled = enabled;
    }

    /**
     * Debug 日志
     *
     * @param msg
     *            内容
     */
    public static void debug(String msg) {
        // Every method checks the flag before calling Log, so nothing is written while disabled.
        // The caller still builds the message string, since arguments are evaluated before the
        // call.
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Debug 日志
     *
     * @param tag
     *            Tag
     * @param msg
     *            内容
     */
    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * 记录Debug 异常
     *
     * @param tag
     *            Tag
     * @param msg
     *            内容
     * @param tr
     *            异常对象
     */
    public static void debug(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * Error 日志
     *
     * @param msg
     *            内容
     */
    public static void error(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Error 日志
     *
     * @param tag
     *            Tag
     * @param msg
     *            内容
     */
    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * 记录异常
     *
     * @param tag
     *            Tag
     * @param msg
     *            内容
     * @param tr
     *            异常对象
     */
    public static void error(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * warn 日志
     *
     * @param tag
     *            Tag
     * @param msg
     *            内容
     */
    public static void warn(String tag, String msg) {
        // There is no single-argument warn or info; these always need a tag.
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    /**
     * 警告日志
     *
     * @param tag
     *            Tag
     * @param msg
     *            内容
     * @param tr
     *            异常对象
     */
    public static void warn(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.w(tag, msg, tr);
        }
    }

    /**
     * info
     *
     * @param tag
     *            Tag
     * @param msg
     *            内容
     */
    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }
}
