/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. The app calls
 * it under the SDK's obfuscated names, which are kept here; only the members it calls. This is the
 * listener (BDLocationListener).
 */
package com.baidu.location;

public interface b_2 {

    /** onReceiveLocation */
    void a(BDLocation location);
}
