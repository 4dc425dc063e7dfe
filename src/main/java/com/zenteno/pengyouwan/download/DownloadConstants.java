/*
 * Groups fixed download settings in nested holder classes: HTTP timeouts and request method, one
 * feature flag, and an empty Reserved class.
 */
package com.zenteno.pengyouwan.download;

/**
 * Collections of download related constants.
 * 用于存放用不到的常量和业务功能相关的配置
 */

public class DownloadConstants {

    public static final class Reserved {

    }

    public static final class HttpConstants {
        /**
         * 10 * 1000 ms gives ten seconds for both connecting and reading.
         */
        public static final int CONNECT_TIMEOUT_MS = 10 * 1000;
        public static final int READ_TIMEOUT_MS = 10 * 1000;
        public static final String REQUEST_METHOD = "GET";
    }

    /**
     * Some feature flags about downloading.
     */
    public static final class FeatureFlags {
        public static final boolean RESUME_ENABLED = false;

    }
}
