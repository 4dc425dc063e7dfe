/*
 * Handles order push messages. getContentIntent decides where a tap leads, and through the
 * isNotify flag it also decides whether onReceive in PushStaticListener posts the notification at
 * all. The flag is reset and set inside getContentIntent, so isNotifyToSystemSate only holds the
 * right value after that call for the same message, which is the order onReceive uses. The static
 * isReceivedOrderUserInvalid checks the userId extra that this class writes into the order intent.
 */
package com.zenteno.pengyouwan.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.thirdparty.push.IPushingReader;
import com.zenteno.pengyouwan.thirdparty.push.PushData;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import account.UserSession;

import java.util.Map;

public class PushOrderStaticListener extends PushStaticListener {

    public static final String TAG = "PushOrderStaticListener";
    private static final String MAP_FIELD_USER_ID = "userId";
    private static final String MAP_FIELD_ORDER_ID = "orderId";
    /**
     * Kept on the instance across messages, so it holds the decision for the most recent message
     * only.
     */
    private boolean isNotify = true;

    @Override
    protected boolean isNotifyToSystemSate() {
        return isNotify;
    }

    @Override
    protected PendingIntent getContentIntent(PushData data) {
        PendingIntent pIntent = null;
        isNotify = true;
        Intent intentOrder = null;
        // When MainActivity is not alive the block is skipped, intentOrder stays null, and the tap
        // opens MainActivity with no user check and isNotify left true.
        if (MainActivity.isAlive()) {
            long orderId = getOrderId(data);
            String userId = getUserId(data);
            String storedUserId = UserSession.getStoredUserId(context);
            // The meta userId is compared with the user id stored in the preferences. An empty
            // value counts as a mismatch.
            if (TextUtils.isEmpty(storedUserId) || !userId.equals(storedUserId)) {
                isNotify = false;
                // On a mismatch the notification is suppressed. If the session has a user id, no
                // intent is returned. Otherwise the message is marked read, and an order intent is
                // still built when orderId is positive.
                if (!TextUtils.isEmpty(UserSession.getUserId())) {
                    return pIntent;
                }
                IPushingReader puser = Pushing.obtain();
                if (puser != null) {
                    puser.setMessageReaded(data);
                }
            }
            // A missing or unparsable orderId is -1, so no intent is returned even when the user
            // matched.
            if (orderId <= 0L) {
                return pIntent;
            }
            OrderSModel model = new OrderSModel();
            model.setOrder_id(orderId);
            model.setPay_status(-1);
            intentOrder = new Intent(context, OrderActivity.class);
            intentOrder.putExtra("OrderActivity_Field_Entry_Type", 2);
            intentOrder.putExtra("OrderActivity_Field_Order_List_Item_Entity", model);
            intentOrder.putExtra(MAP_FIELD_USER_ID, userId);
        }
        Intent intentMain = (intentOrder == null ? new Intent(context, MainActivity.class) :
                intentOrder);
        // The request code is the order id narrowed to int, which keeps the low 32 bits:
        // 5000000000 becomes 705032704. Without an order id the code is -1 for every such message,
        // and FLAG_UPDATE_CURRENT then replaces the earlier intent's extras with the newest ones.
        pIntent = PendingIntent.getActivity(context, (int) getOrderId(data), intentMain, PendingIntent.FLAG_UPDATE_CURRENT);
        return pIntent;
    }

    /**
     * 获取订单编号
     **/
    private long getOrderId(PushData data) {
        Map meta = data.getData().getMeta();
        if (meta != null && meta.containsKey(MAP_FIELD_ORDER_ID)) {
            try {
                double retValue = Double.parseDouble(meta.get(MAP_FIELD_ORDER_ID).toString());
                return (long) retValue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1L;
    }

    private String getUserId(PushData data) {
        Map meta = data.getData().getMeta();
        if (meta != null && meta.containsKey(MAP_FIELD_USER_ID)) {
            try {
                // "10086.0" parses to 10086 and comes back as "10086", so it compares equal to a
                // plain integer user id; any failure yields "".
                double retvalue = Double.parseDouble(meta.get(MAP_FIELD_USER_ID).toString());
                long userId = (long) retvalue;
                return String.valueOf(userId);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override
    public int getPushType() {
        return 3;
    }

    /**
     * True only when the intent carries a non-empty userId extra that differs from currentUserId. An
     * empty or null currentUserId also counts as different.
     */
    public static boolean isReceivedOrderUserInvalid(Intent intent, String currentUserId) {
        boolean ret = false;
        if (intent != null && intent.hasExtra(MAP_FIELD_USER_ID)) {
            String userId = intent.getStringExtra(MAP_FIELD_USER_ID);
            if ((!TextUtils.isEmpty(userId) && !userId.equals(currentUserId))
                    || (!TextUtils.isEmpty(userId) && TextUtils.isEmpty(currentUserId))) {
                ret = true;
            }
        }
        return ret;
    }
}
