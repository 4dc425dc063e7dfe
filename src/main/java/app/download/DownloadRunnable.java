/*
 * Runnable contract for one download that can be paused or canceled and queried for its state,
 * with a nested observer for start, progress, error, completion, pause and cancel.
 */
package app.download;

import com.zenteno.pengyouwan.download.DownloadException;

public interface DownloadRunnable extends Runnable {
    interface ProgressObserver {
        void onStart();
        void onProgress(long downloaded, long total);
        void onError(DownloadException e);
        void onComplete();
        void onPause();
        void onCancel();
    }

    void pause();
    void cancel();
    boolean isRunning();
    boolean isPaused();
    boolean isCanceled();
    boolean isCompleted();
    boolean isFailed();

    @Override
    void run();
}
