/*
 * Keeps one process-wide snapshot of connectivity and pushes changes to registered listeners. init
 * creates the instance, which registers a receiver for connectivity broadcasts; each broadcast
 * recomputes the type and flag, then notifies every listener. Before init or after destroy, the
 * static queries return TYPE_NONE and false, and listener calls do nothing. The snapshot changes
 * only when a broadcast arrives.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * 检测网络变化
 */
public class NetworkMonitor {

    private static NetworkMonitor instance;

    /**
     * These codes are defined here for listeners; refreshState maps system network states onto
     * them.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    private final ConnectivityManager connectivityManager;
    private final ArrayList<Listener> listeners;
    private final ConnectivityReceiver receiver;

    /**
     * Holds the application context, so the static instance keeps no activity alive.
     */
    private Context context;
    private int networkType;
    private boolean connected;

    /**
     * A second init keeps the first instance and its receiver.
     */
    public static void init(Context context) {
        if(instance == null)
            instance = new NetworkMonitor(context);
    }

    /**
     * Listeners are dropped with the instance and must be added again after a new init.
     */
    public static void destroy() {
        if(instance != null) {
            instance.unregisterReceiver();
            instance = null;
        }
    }

    public static void addListener(Listener listener) {
        if(instance != null)
            instance.registerListener(listener);
    }

    public static void removeListener(Listener listener) {
        if(instance != null)
            instance.unregisterListener(listener);
    }

    public static boolean isConnected() {
        return instance != null && instance.connected;
    }

    public static int getNetworkType() {
        return instance != null ? instance.networkType : TYPE_NONE;
    }

    private NetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
        this.listeners = new ArrayList<>(10);

        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        receiver = new ConnectivityReceiver();
        this.context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterReceiver() {
        context.unregisterReceiver(receiver);
    }

    /**
     * Mobile wins when both report CONNECTED. Each lookup is guarded, so a null NetworkInfo leaves
     * that state null. With neither connected, connected follows the active network's availability
     * while the type stays TYPE_NONE. Example: wifi CONNECTED and mobile DISCONNECTED give
     * TYPE_WIFI and true.
     */
    private void refreshState() {
        NetworkInfo.State mobileState = null, wifiState = null;
        try {
            wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            mobileState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        networkType = TYPE_NONE;
        connected = false;
        if(mobileState != null && NetworkInfo.State.CONNECTED == mobileState) {
            connected = true;
            networkType = TYPE_MOBILE;

        } else if (wifiState != null && NetworkInfo.State.CONNECTED == wifiState) {
            connected = true;
            networkType = TYPE_WIFI;

        } else {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            connected = (activeNetwork != null && activeNetwork.isAvailable());

        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice; removal drops one
     * occurrence.
     */
    private void registerListener(Listener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    private void unregisterListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Walks from the end while holding the list lock, so listeners run in reverse registration
     * order. A listener that throws is logged without stopping the rest.
     */
    private void notifyListeners() {
        synchronized (listeners) {
            for(int i = listeners.size() - 1; i >= 0; i --) {
                try {
                    listeners.get(i).onNetworkChanged(networkType, connected);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    private class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                refreshState();
                notifyListeners();
            }
        }
    }

    public interface Listener {
        void onNetworkChanged(int networkType, boolean connected);
    }
}
