package downloadtask;

import com.zenteno.pengyouwan.download.DownloadException;
import com.zenteno.pengyouwan.download.DownloadListener;

import app.download.DownloadCallback;

/**
 * Passes the callbacks of a DownloadTask on to a DownloadListener, on the dispatcher's thread.
 * DownloadManager.startTask uses it where startDownloadTask uses TaskEventReporter, so a download
 * started with a listener reports to that listener instead of the event bus.
 * <p>
 * What each DownloadCallback method reports (with TaskEventReporter's state number) and what the
 * listener hears:
 * <pre>
 * onStart        101 started                      onStart()
 * onComplete     102 connecting                   -
 * onBytesUpdated 103 connected (length known)     onResume()
 * onProgress     104 progress                     onProgress(downloaded, total, percent)
 * onResume       105 completed                    onComplete()
 * onCancel       106 paused                       onPause()
 * onPause        107 cancelled while connecting   onCancel()
 * onRetry        107 cancelled                    onCancel()
 * onError        108 connecting failed            onError(e)
 * onFailure      108 download failed              onError(e)
 * </pre>
 * DownloadListener.onFinish(long, boolean) is not called.
 */
public class TaskListenerAdapter implements DownloadCallback {
    private final CallbackDispatcher dispatcher;
    private final DownloadListener listener;

    public TaskListenerAdapter(CallbackDispatcher dispatcher, DownloadListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        dispatcher.execute(() -> listener.onStart());
    }

    @Override
    public void onComplete() {
        // Connecting: the listener has no callback for it.
    }

    @Override
    public void onBytesUpdated(long downloaded, long total, boolean done) {
        // Connected: the transfer starts, or resumes from the bytes already on disk.
        dispatcher.execute(() -> listener.onResume());
    }

    @Override
    public void onProgress(long current, long total, int percentage) {
        dispatcher.execute(() -> listener.onProgress(current, total, percentage));
    }

    @Override
    public void onResume() {
        // The whole file is on disk.
        dispatcher.execute(() -> listener.onComplete());
    }

    @Override
    public void onCancel() {
        // Paused; also sent by DownloadManager.pauseTask before the task has stopped.
        dispatcher.execute(() -> listener.onPause());
    }

    @Override
    public void onPause() {
        // Cancelled before the transfer began.
        dispatcher.execute(() -> listener.onCancel());
    }

    @Override
    public void onRetry() {
        // Cancelled during the transfer; the partial file is gone.
        dispatcher.execute(() -> listener.onCancel());
    }

    @Override
    public void onError(DownloadException e) {
        dispatcher.execute(() -> listener.onError(e));
    }

    @Override
    public void onFailure(DownloadException e) {
        dispatcher.execute(() -> listener.onError(e));
    }
}
