/*
 * Feeds push messages into the app the way the JPush SDK does, as MESSAGE_RECEIVED broadcasts
 * carrying a JSON body. It then inspects the notifications recorded by Robolectric's
 * NotificationManager shadow, the intents their taps would start and the counts kept by Pushing.
 * Helpers build a message from a task id, type, title and meta object, deliver it, and find a
 * notification by its title. The tests cover game, H5 page and order messages, a repeated task id,
 * an order addressed to another user, and the sending of the registration id to the backend.
 */
package com.zenteno.pengyouwan.thirdparty.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.H5PageActivity;
import com.zenteno.pengyouwan.ui.start.StartActivity;
import com.zenteno.pengyouwan.util.PrefsStore;

import account.UserSession;
import cn.jpush.android.api.JPushInterface;
import host.Backend;
import host.Host;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import server.StandInServer;

/** Push messages through JPushMessageReceiver, the static listeners and their notifications. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTest {
    /**
     * Backend handle shared by all tests: url() builds the H5 links, pushUser reads which user an
     * id was registered for, and failNext makes one call fail.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Delivers a message as the JPush SDK does: a MESSAGE_RECEIVED broadcast to the app. */
    private static void push(String json) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // The app's package name is added as the intent's category, as in the SDK's broadcasts; a
        // receiver's filter must list that category to receive it.
        intent.addCategory(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, json);
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery. Idling the main looper runs the receiver before push
        // returns, and the tests still poll with Host.runUntil for anything the receiver hands
        // off.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The JSON is built by plain concatenation, so a title must not contain a quote, and meta is
     * spliced in as a raw JSON value such as {"gameId":1.0}; serviceTime is the same in every
     * message.
     */
    private static String message(String id, int type, String title, String meta) {
        return "{\"pushTaskId\":\"" + id + "\",\"type\":" + type + ",\"serviceTime\":1488326400,"
                + "\"data\":{\"title\":\"" + title + "\",\"content\":\"内容\",\"meta\":" + meta + "}}";
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Intent tapOf(Notification notification) {
        // Robolectric records the intent behind the content PendingIntent; getSavedIntent returns
        // the intent a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /**
     * Returns the first notification whose EXTRA_TITLE equals the given title and fails the test
     * with an AssertionError if none does, so the checks do not depend on the order in which
     * notifications are listed.
     */
    private static Notification titled(String title) {
        for (Notification notification : notifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return notification;
            }
        }
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void gamePushIsStoredNotifiedAndOpensTheGame() throws Exception {
        // A type 2 message carries gameId as 1.0 in meta; the tap intent later holds it as the int
        // extra game_id with the value 1.
        push(message("t-game-1", 2, "龙城霸业新服开启", "{\"gameId\":1.0}"));

        assertTrue(Host.runUntil(() -> !notifications().isEmpty(), 5000));
        // The message must be stored as one unread message of type 2 in addition to being
        // notified.
        assertEquals(1, Pushing.obtain().getUnreadMessageCount(2));
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("龙城霸业新服开启", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        Intent tap = tapOf(shown.get(0));
        // Starting the tap intent must yield the game detail page, which then shows the game's
        // name once the backend answers.
        Activity detail = Host.start(tap);
        assertTrue(detail instanceof GameDetailActivity);
        assertTrue(Host.runUntil(() -> Host.texts(detail).contains("龙城霸业"), 8000));

        // a later push for another game leaves the first notification on its own game
        push(message("t-game-2", 2, "仙剑情缘新版本", "{\"gameId\":2.0}"));
        // Both notifications must exist together, and each is looked up by title so that its own
        // game_id, 1 and 2, can be checked.
        assertTrue(Host.runUntil(() -> notifications().size() == 2, 5000));
        assertEquals(1, tapOf(titled("龙城霸业新服开启")).getIntExtra("game_id", 0));
        assertEquals(2, tapOf(titled("仙剑情缘新版本")).getIntExtra("game_id", 0));
    }

    @Test
    public void h5PushOpensItsPageAndARepeatIsNotShownAgain() throws Exception {
        // A type 1 message carries a url in meta; the identical message, with the same task id, is
        // pushed twice.
        String h5 = message("t-h5-1", 1, "充值返玩票", "{\"url\":\"" + server.url() + "/h5/act.html\"}");
        push(h5);
        assertTrue(Host.runUntil(() -> !notifications().isEmpty(), 5000));
        push(h5);
        // A fixed wait is used because the expected result of the repeat is that nothing happens;
        // afterwards there must be exactly one notification and one stored type 1 message.
        Host.run(500);

        assertEquals(1, notifications().size());
        assertEquals(1, Pushing.obtain().getMessageCount(1));
        Intent tap = tapOf(notifications().get(0));
        // The tap opens H5PageActivity with the url from meta as its h5_url extra.
        assertEquals(H5PageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(server.url() + "/h5/act.html", tap.getStringExtra("h5_url"));

        // A second H5 message with a different task id must add its own notification, and each
        // notification must keep its own url.
        push(message("t-h5-2", 1, "新服预约", "{\"url\":\"" + server.url() + "/h5/other.html\"}"));
        assertTrue(Host.runUntil(() -> notifications().size() == 2, 5000));
        assertEquals(server.url() + "/h5/act.html", tapOf(titled("充值返玩票")).getStringExtra("h5_url"));
        assertEquals(server.url() + "/h5/other.html", tapOf(titled("新服预约")).getStringExtra("h5_url"));
    }

    @Test
    public void orderPushesOpenTheOrderOnlyForTheSignedInUser() throws Exception {
        // Order messages carry a userId that is compared with the signed-in session, so the test
        // signs in and starts MainActivity first, then takes the user id from UserSession.
        Host.login("13800000001", "pass1234");
        Host.start(MainActivity.class);
        String me = UserSession.getUserId();

        push(message("t-order-1", 3, "订单已完成", "{\"orderId\":1001,\"userId\":" + me + "}"));
        assertTrue(Host.runUntil(() -> notifications().size() == 1, 5000));
        push(message("t-order-2", 4, "订单已到账", "{\"orderId\":1002,\"userId\":" + me + "}"));
        assertTrue(Host.runUntil(() -> notifications().size() == 2, 5000));
        // The message for user 99999 is still stored, raising the type 3 count to 2, but it must
        // add no notification. Waiting on the count proves the message was processed before the
        // notification count is checked.
        push(message("t-order-3", 3, "别人的订单", "{\"orderId\":1003,\"userId\":99999}"));
        assertTrue(Host.runUntil(() -> Pushing.obtain().getMessageCount(3) == 2, 5000));

        assertEquals(2, notifications().size());
        Intent tap = tapOf(titled("订单已到账"));
        assertEquals(OrderActivity.class.getName(), tap.getComponent().getClassName());
        // Tapping the type 4 notification opens OrderActivity with entry type 2 and the order
        // parcelled as an OrderSModel with order id 1002.
        assertEquals(2, tap.getIntExtra("OrderActivity_Field_Entry_Type", 0));
        assertEquals(1002L, ((OrderSModel) tap.getParcelableExtra(
                "OrderActivity_Field_Order_List_Item_Entity")).getOrder_id());
        // each notification opens its own order
        assertEquals(1001L, ((OrderSModel) tapOf(titled("订单已完成")).getParcelableExtra(
                "OrderActivity_Field_Order_List_Item_Entity")).getOrder_id());
    }

    @Test
    public void registrationIdIsSentWithTheSignedInUser() throws Exception {
        Host.login("13800000001", "pass1234");
        // The registration id the SDK reports; after login the backend must hold it against the
        // signed-in user's id.
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());

        assertTrue(Host.runUntil(() -> UserSession.getUserId().equals(server.pushUser(id)), 5000));

        // JPush hands out a new id; its first registration fails, and the next start sends it
        Application app = RuntimeEnvironment.getApplication();
        Intent renewed = new Intent(JPushInterface.ACTION_REGISTRATION_ID);
        renewed.addCategory(app.getPackageName());
        renewed.putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "renewed-push-id");
        app.sendBroadcast(renewed);
        shadowOf(Looper.getMainLooper()).idle();
        // failNext makes the server reject the next push/reg call, which the first login below
        // triggers. After 1.5 seconds a second login must register the renewed id for the same
        // user.
        server.failNext("push/reg");
        Host.login("13800000001", "pass1234");
        Host.run(1500); // the failed registration has ended
        Host.login("13800000001", "pass1234");
        assertTrue(Host.runUntil(() -> UserSession.getUserId().equals(server.pushUser("renewed-push-id")), 5000));
    }
}
