/*
 * Logs in a user with a play history, then follows a product shown on the home feed through the
 * account picker dialog into the order screen, and checks the order entity that screen receives.
 * The server starts once for the class, and each test begins with Host.newProcess; the order
 * screen is reached through GameRechargeTest.startNext.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameRechargeTest;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** From the home feed: a recently played game's product (最近在玩), an account, the order. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecentPlayTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void aRecentGamesProductOnTheHomeFeedOpensTheOrderForTheChosenAccount() throws Exception {
        // Login happens before MainActivity starts, so the feed is requested for this user.
        Host.login("13800000004", "pass1234");
        Activity main = Host.start(MainActivity.class);
        // 武侠江湖 (game 8), played on wxjh_6060: its 6 yuan product returns 6 play tickets.
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("返6玩票"), 8000));
        Host.tapText(main, "返6玩票");
        // Lets the looper run so that the accounts dialog is showing before getLatestDialog reads
        // it.
        Host.run(100);
        Dialog accounts = ShadowDialog.getLatestDialog();
        RecyclerView rows = accounts.findViewById(R.id.view_list);
        // The rows fill in after the dialog shows, so the list is polled until it has a row before
        // the first one is clicked.
        assertTrue(Host.runUntil(() -> rows.getChildCount() > 0, 5000));
        rows.getChildAt(0).performClick();

        OrderActivity order = GameRechargeTest.startNext(OrderActivity.class);
        OrderSModel entity = order.getIntent().getParcelableExtra(OrderActivity.EXTRA_ORDER_ENTITY);
        assertEquals("wxjh_6060", entity.getRecharge_account());
        assertEquals(8, entity.getGame_id());
        // The money is a double and is compared within 0.001, so 6 yuan still matches despite
        // floating-point rounding.
        assertEquals(6.0, entity.getRecharge_money(), 0.001);
    }
}
