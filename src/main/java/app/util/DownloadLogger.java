/*
 * Logging facade in which every output method has an empty body, so a call costs only the
 * evaluation of its arguments. The single-argument overloads forward with the fixed TAG.
 */
package app.util;

/**
 * 下载日志，输出已关闭
 */
public class DownloadLogger {
    private static final String TAG = "MultiThreadDownload";
    public static void verbose(String tag, String message) {
    }

    public static void verbose(String message) {
        verbose(TAG, message);
    }

    public static void debug(String tag, String message) {
    }

    public static void debug(String message) {
        debug(TAG, message);
    }
    public static void warn(String tag, String message) {
    }

    public static void warn(String message) {
        error(TAG, message);
    }
    public static void error(String tag, String message) {
    }
}
