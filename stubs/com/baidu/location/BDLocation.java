/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. The app calls
 * it under the SDK's obfuscated names, which are kept here; only the members it calls. A fix; the
 * stand-in client never makes one.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;

    /** getLatitude */
    public double j() {
        return latitude;
    }

    /** getLongitude */
    public double k() {
        return longitude;
    }
}
