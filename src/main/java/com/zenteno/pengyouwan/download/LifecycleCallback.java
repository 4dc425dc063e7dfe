/*
 * A two-step callback that pairs onStart with onStop.
 */
package com.zenteno.pengyouwan.download;

/***
 *@action 生命周期回调
 */

public interface LifecycleCallback {
    void onStart();
    void onStop();
}
