/*
 * Contract for a download queue that reports whether it is idle, controls all items together and
 * exposes its callback.
 */
package app.download;

public interface DownloadQueue {
    interface QueueObserver {
        void onItemAdded(String id, DownloadQueue queue);
    }

    boolean isIdle();
    void pauseAll();
    void resumeAll();
    void cancelAll();
    void clear();
    DownloadCallback getCallback();
}
