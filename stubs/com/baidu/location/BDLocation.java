/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves, under the
 * SDK's real names; only the members the app calls. A fix; the stand-in client never makes one.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
