/*
 * Holds third-party app identifiers and Weibo OAuth settings as constants; Payments and
 * WeiXinRegister use WECHAT_APP_ID to create and register the WeChat API client.
 */
package com.zenteno.pengyouwan.thirdparty.payment;

public class AppKeys {
    
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * The pieces join into one comma-separated scope list with no spaces.
     */
    public static final String WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
    
    
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
