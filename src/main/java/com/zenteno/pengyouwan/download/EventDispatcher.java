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

    /**
     * Every event is posted to the handler's thread before it reaches the bus, so dispatch returns
     * without waiting. DownloadManager.init passes a main-looper handler.
     */
    public EventDispatcher(final Handler handler,EventBus target) {
        this.target = target;

        executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    @Override
    public void dispatch(DownloadState event) {
        // The event is not copied. If the sender changes it before the posted task runs, the bus
        // sees the newer values.
        executor.execute(new DeliveryTask(event,target));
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
