package downloader;

import app.download.DownloadState;

/**
 * Hands a download state event on to whoever shows it. TaskEventReporter calls it for every
 * callback of a download; download.EventDispatcher posts the event to the app event bus.
 */
public interface StateDispatcher {

    void dispatch(DownloadState event);
}
