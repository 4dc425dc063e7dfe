/*
 * Callback contract for download lifecycle events, covering start, progress, byte counts, error,
 * completion, failure, pause, resume, cancel and retry.
 */
package app.download;

import com.zenteno.pengyouwan.download.DownloadException;

public interface DownloadCallback {
    void onStart();
    void onProgress(long current, long total, int percentage);
    void onBytesUpdated(long downloaded, long total, boolean done);
    void onError(DownloadException e);
    void onComplete();
    void onFailure(DownloadException e);
    void onPause();
    void onResume();
    void onCancel();
    void onRetry();
}
