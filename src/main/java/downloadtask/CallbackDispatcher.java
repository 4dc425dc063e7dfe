package downloadtask;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs listener callbacks on the handler's thread, in the order they are handed in.
 * DownloadManager.init passes a main-looper handler, so TaskListenerAdapter's listeners are called
 * on the main thread although the download runs on worker threads.
 */
public class CallbackDispatcher implements Executor {
    private final Handler handler;

    public CallbackDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * Always posts, even from the handler's own thread, so callbacks never overtake each other.
     */
    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
