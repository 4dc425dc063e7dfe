/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves, under the
 * SDK's real names; only the members the app calls. This is the location client. There is no
 * location source here: starting it delivers no fix, so no listener is ever called and nothing is
 * reported.
 */
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
    }

    /** No fix comes. */
    public void start() {
    }

    public void stop() {
    }
}
