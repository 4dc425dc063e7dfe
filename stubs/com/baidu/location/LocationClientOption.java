/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves, under the
 * SDK's real names; only the members the app calls. This is the client's options; the stand-in
 * client reads none of them. The boolean setters keep the obfuscated letters the app calls them by,
 * as nothing shows which of the SDK's setters each one is.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpanMillis) {
    }

    public void b(boolean value) {
    }

    public void i(boolean value) {
    }

    public void j(boolean value) {
    }

    public void k(boolean value) {
    }
}
