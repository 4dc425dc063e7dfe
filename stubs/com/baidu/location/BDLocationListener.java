/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves, under the
 * SDK's real names; only the members the app calls. This is the listener.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
