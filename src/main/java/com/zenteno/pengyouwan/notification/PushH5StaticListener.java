/*
 * Turns a push message whose meta map carries a url into a notification that opens that page in
 * H5PageActivity, passing the message title and the url as extras. Without a url the notification
 * is still shown, but it has no tap action.
 */
package com.zenteno.pengyouwan.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import com.zenteno.pengyouwan.thirdparty.push.PushData;
import com.zenteno.pengyouwan.ui.personalcenter.activity.H5PageActivity;

import java.util.Map;

public class PushH5StaticListener extends PushStaticListener {
	
	private static final String PAGE_URL = "h5_url";//页面路径
	private static final String PAGE_TITLE = "title";//页面标题

    private static final String H5_PAGE_URL = "url";

    @Override
    protected PendingIntent getContentIntent(PushData data) {
        PendingIntent pIntent = null;
        if (!TextUtils.isEmpty(getPageUrl(data))) {
            Intent intent = new Intent(context, H5PageActivity.class);
            String title = data.getData().getTitle();
            intent.putExtra(PAGE_TITLE, title);
            intent.putExtra(PAGE_URL, getPageUrl(data));
            // The url's hash is the request code, so each page keeps its own PendingIntent.
            pIntent = PendingIntent.getActivity(context, getPageUrl(data).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pIntent;
    }

    private String getPageUrl(PushData data) {
        Map meta = data.getData().getMeta();
        if (meta != null && meta.containsKey(H5_PAGE_URL)) {
            try {
                return meta.get(H5_PAGE_URL).toString();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // getContentIntent tests for this empty result; a key that is present returns its value's
        // text unchanged.
        return "";
	}

	/**
	 * Each listener in this package reports a different type number: 1 here, 2 for games, and 3
	 * and 4 for orders.
	 */
	@Override
	public int getPushType() {
		return 1;
	}
}
