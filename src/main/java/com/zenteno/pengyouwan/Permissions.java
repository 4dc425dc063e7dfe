/*
 * Holds the app's custom push-message permission string as a nested constant.
 */
package com.zenteno.pengyouwan;

public final class Permissions {
    public static final class PushMessage {
        public static final String MESSAGE_PERMISSION = "com.zenteno.pengyouwan.permission.JPUSH_MESSAGE";
    }
}
