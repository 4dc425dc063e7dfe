/*
 * Forwards DownloadState events from download threads to an EventBus, making each bus post on a
 * Handler's thread. dispatch snapshots the event and wraps the snapshot in a DeliveryTask, which
 * the executor hands to handler.post; when it runs, the task posts the snapshot to the bus.
 */
package com.zenteno.pengyouwan.download;

import android.os.Handler;

import app.download.DownloadState;
import downloader.StateDispatcher;
import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Executor;

/**
 * Dispatch download events to the event bus on the handler's thread.
 */

public class EventDispatcher implements StateDispatcher {
    EventBus target;
    private Executor executor;

    public EventDispatcher(final Handler handler,EventBus target) {
        this.target = target;

        // An Executor view of the handler. DownloadManager builds it on the main looper, so
        // deliveries queue in order behind other main-thread work.
        executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    @Override
    public void dispatch(DownloadState event) {
        // The sender reuses one event for every callback, so each post carries a copy of it as
        // it is now.
        executor.execute(new DeliveryTask(copyOf(event),target));
    }

    /**
     * Copies all eight fields the reporter sets. getError is cast back to DownloadException, which
     * is the only type TaskEventReporter sets, and a null error passes the cast.
     */
    private static DownloadState copyOf(DownloadState event) {
        DownloadState copy = new DownloadState();
        copy.setFilePath(event.getFilePath());
        copy.setState(event.getState());
        copy.setDownloadedBytes(event.getDownloadedBytes());
        copy.setTotalBytes(event.getTotalBytes());
        copy.setSpeed(event.getSpeed());
        copy.setProgress(event.getProgress());
        copy.setPaused(event.isPaused());
        copy.setError((DownloadException) event.getError());
        return copy;
    }

    private static class DeliveryTask implements Runnable{
        private final DownloadState event;
        EventBus target;

        public DeliveryTask(DownloadState event,EventBus target) {
            this.event = event;
            this.target = target;
        }

        @Override
        public void run() {
            target.post(event);
        }
    }
}
