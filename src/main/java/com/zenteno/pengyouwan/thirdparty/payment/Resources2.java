/*
 * Holds an Android string resource id for app_name as a fixed integer constant.
 */
package com.zenteno.pengyouwan.thirdparty.payment;

public final class Resources2 {
    
    /**
     * String资源
     */
    public static final class StringIds {

        public static final int app_name = 2131165240;
    }
}
