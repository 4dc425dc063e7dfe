package com.zenteno.pengyouwan.download;

/**
 * DownloadListener with empty bodies, for callers that only want some of the callbacks.
 * <p>
 * A finished download arrives either as onComplete() or as onFinish(size, deleteOnError); both
 * end in onCompleted() and then onFinish(), once per listener. A failure arriving as
 * onError(e) ends in onFailed(e).
 */
public abstract class DownloadListener2 implements DownloadListener {

    private boolean finished;

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long speed, long total, int completePercent) {
    }

    @Override
    public void onFinish(long size, boolean deleteOnError) {
        finished();
    }

    @Override
    public void onError(DownloadException e) {
        onFailed(e);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onComplete() {
        finished();
    }

    private void finished() {
        // Both completion callbacks may come for the same download; the hooks run only once.
        if (finished) {
            return;
        }
        finished = true;
        onCompleted();
        onFinish();
    }

    /**
     * The file has been downloaded completely.
     */
    public void onCompleted() {
    }

    /**
     * Called right after onCompleted().
     */
    public void onFinish() {
    }

    /**
     * The download stopped with an error.
     */
    public void onFailed(DownloadException e) {
    }
}
