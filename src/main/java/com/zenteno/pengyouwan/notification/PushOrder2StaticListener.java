/*
 * Behaves exactly like PushOrderStaticListener but reports push type 4 instead of 3.
 */
package com.zenteno.pengyouwan.notification;

public class PushOrder2StaticListener extends PushOrderStaticListener {

    @Override
    public int getPushType() {
        return 4;
    }
}
