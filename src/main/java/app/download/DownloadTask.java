/*
 * Runnable download task contract: it can be started, queried for whether it is paused, running,
 * finished or cancelled, and reports start, progress, error and finish events through the nested
 * Listener.
 */
package app.download;

import com.zenteno.pengyouwan.download.DownloadException;

/**
 * 下载任务接口
 */
public interface DownloadTask extends Runnable {

    /**
     * 开始下载
     */
    void start();

    /**
     * 判断任务是否已暂停
     */
    boolean isPaused();

    /**
     * 判断任务是否在执行中
     */
    boolean isRunning();

    /**
     * 判断任务是否已完结
     */
    boolean isFinished();

    /**
     * 判断任务是否已取消
     */
    boolean isCancelled();

    @Override
    void run();

    interface Listener {
        void onStart();
        void onProgress(long curPos, long length, boolean done);
        void onError(DownloadException e);
        void onFinish();
    }
}
