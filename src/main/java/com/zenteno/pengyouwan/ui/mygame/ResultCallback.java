/*
 * Single-method callback that hands back a result object of any type.
 */
package com.zenteno.pengyouwan.ui.mygame;

public interface ResultCallback {
    void onResult(Object result);
}
