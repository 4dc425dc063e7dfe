/*
 * Turns one task's DownloadCallback calls into DownloadState events for a StateDispatcher. A
 * single event object, tagged with the task key as its file path, is updated in place and sent
 * again on every callback. Each dispatch therefore carries fields left from earlier calls, and
 * EventDispatcher copies the event before delivery.
 */
package com.zenteno.pengyouwan.download;

import app.download.DownloadCallback;
import app.download.DownloadState;
import downloader.StateDispatcher;

/**
 * 任务回调上报
 */

public class TaskEventReporter implements DownloadCallback {
    private StateDispatcher dispatcher;
    private DownloadState event;
    /**
     * Starts at -1, below any percent, so the first onProgress always dispatches, even at 0.
     */
    private int lastPercent = -1;

    public TaskEventReporter(StateDispatcher dispatcher,String key) {
        this.dispatcher = dispatcher;

        event = new DownloadState();
        event.setFilePath(key);
    }

    @Override
    public void onStart() {
        event.setState(101);
        dispatcher.dispatch(event);
    }

    @Override
    public void onComplete() {
        event.setState(102);
        dispatcher.dispatch(event);
    }

    @Override
    public void onBytesUpdated(long downloadedBytes, long totalBytes, boolean pullWork) {
        event.setDownloadedBytes(downloadedBytes);
        event.setPaused(pullWork);
        event.setState(103);
        dispatcher.dispatch(event);
    }

    @Override
    public void onError(DownloadException e) {
        // The error stays on the shared event after this, so later events from this reporter still
        // carry it.
        event.setError(e);
        event.setState(108);
        dispatcher.dispatch(event);
    }

    @Override
    public void onPause() {
        event.setState(107);
        dispatcher.dispatch(event);
    }

    @Override
    public void onProgress(long speed, long total, int completePercent) {
        // Speed, total and percent are stored even when the dispatch is skipped, so the next event
        // of any state carries the newest values.
        event.setSpeed(speed);
        event.setTotalBytes(total);
        event.setState(104);
        event.setProgress(completePercent);

        // only dispatch when the percent has changed
        if (lastPercent != completePercent) {
            lastPercent = completePercent;
            dispatcher.dispatch(event);
        }
    }

    @Override
    public void onResume() {
        event.setState(105);
        dispatcher.dispatch(event);
    }

    @Override
    public void onCancel() {
        event.setState(106);
        dispatcher.dispatch(event);
    }

    @Override
    public void onRetry() {
        event.setState(107);
        dispatcher.dispatch(event);
    }

    @Override
    public void onFailure(DownloadException e) {
        event.setError(e);
        event.setState(108);
        dispatcher.dispatch(event);
    }
}
