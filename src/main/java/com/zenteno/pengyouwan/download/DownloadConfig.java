/*
 * Carries the two thread counts that DownloadManager.init reads. maxThreadNum sizes its fixed
 * thread pool, and init rejects any threadNum above it: threadNum 1 with max 10 passes, while
 * threadNum 11 with max 10 fails.
 */
package com.zenteno.pengyouwan.download;

/**
 *
 * @action 下载的缺省配置
 *
 */


public class DownloadConfig {
    public static final int DEFAULT_MAX_THREAD_NUM = 10;
    public static final int DEFAULT_THREAD_NUM = 1;

    private int maxThreadNum = DEFAULT_MAX_THREAD_NUM;
    private int threadNum = DEFAULT_THREAD_NUM;

    public int getMaxThreadNum() {
        return maxThreadNum;
    }

    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }

    public int getThreadNum() {
        return threadNum;
    }

    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }
}
