/*
 * Adapts NetworkMonitor's listener interface to DownloadManager. Each network change is passed to
 * handleNetworkState, which pauses downloads when WiFi is lost. The adapter keeps a strong
 * reference to the manager for as long as the monitor holds the adapter.
 */
package com.zenteno.pengyouwan.download;

import network.NetworkMonitor;

/**
 * Using the net callback adapater to wrapper the net change.
 * 网络监听适配器--对监听适配器进行适配 进行转化
 */

final class NetworkCallbackAdapter implements NetworkMonitor.Listener {

    private final DownloadManager manager;


    private NetworkCallbackAdapter(DownloadManager manager) {
        this.manager = manager;
    }


    public static NetworkMonitor.Listener of(DownloadManager manager) {
        return new NetworkCallbackAdapter(manager);
    }

    private static NetworkMonitor.Listener create(DownloadManager manager) {
        return new NetworkCallbackAdapter(manager);
    }


    @Override
    public void onNetworkChanged(int type, boolean connected) {
        manager.handleNetworkState(type, connected);
    }
}
