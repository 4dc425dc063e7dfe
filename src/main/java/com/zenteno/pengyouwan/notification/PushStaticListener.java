/*
 * Base for push listeners that show one status-bar notification per message. onReceive fills a
 * fresh NotificationBuilder from the message title and content, asks the subclass for a tap
 * intent, then consults isNotifyToSystemSate before posting. Subclasses supply getContentIntent
 * and may override isNotifyToSystemSate.
 */
package com.zenteno.pengyouwan.notification;

import android.app.PendingIntent;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.thirdparty.push.AbsStaticPushListener;
import com.zenteno.pengyouwan.thirdparty.push.PushData;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.JsonUtils;

public abstract class PushStaticListener extends AbsStaticPushListener {

    public static final String TAG = "PushStaticListener";

    public PushStaticListener() {
        // Registers this object on construction; getInstance looks the registration up by runtime
        // class.
        setSingleInstance(this);
    }

    /**
     * 是否弹到通知栏
     **/
    protected boolean isNotifyToSystemSate() {
        return true;
    }

    @Override
    public AbsStaticPushListener getInstance() {
        return getSingleInstance(getClass());
    }

    @Override
    public void onReceive(PushData data) {
        // A new builder for each message gives each message a separate notifier, and with it a
        // separate hashCode-based id.
        NotificationBuilder builder = new NotificationBuilder(context);
        builder.setAutoCancel(true)
                .setLargeIconResource(R.drawable.img_iclauncher)
                .setSmallIcon(R.mipmap.icon_sysicon45_normal)
                .setShowWhen(true).setTicker("您收到一条消息")
                .setOngoing(false)
                .setContentTitle(data.getData().getTitle())
                .setContentText(data.getData().getContent());
        PendingIntent pendingIntent = getContentIntent(data);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        // This check must come after getContentIntent, because a subclass may set the flag there.
        if (isNotifyToSystemSate()) {
            builder.show();
        } else {
            AppLog.debug(TAG, "onReceive: 确定不弹到通知栏：" + JsonUtils.toJson(data));
        }
    }

    abstract protected PendingIntent getContentIntent(PushData data);
}
