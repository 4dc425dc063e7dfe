/*
 * Callback set for one download's lifecycle; DownloadManager.startTask hands it to a
 * TaskListenerAdapter together with a dispatcher built on the main looper.
 */
package com.zenteno.pengyouwan.download;

/**
 * @action 下载监听回调
 * 加入生命周期内的监听
 */

public interface DownloadListener {

    void onStart();

    void onProgress(long speed, long total, int completePercent);

    void onFinish(long size, boolean deleteOnError);

    void onError(DownloadException e);

    void onResume();

    void onCancel();

    void onPause();

    void onComplete();

}
