/*
 * Opens the recently played charge list after login and taps its tips view. It first sets a token
 * the server refuses, so the account dialog fails and shows reload. It then restores the token,
 * reloads, and picks the first account. The order screen must carry that account, game 2 and ￥6.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.UserSession;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameRechargeTest;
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

/** Recharge a recently played game from ChargeListActivity (最近在玩). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChargeListTest {

    /**
     * Starts the backend once for the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /**
     * A depth-first search that returns the first shown view with the id, or null. A hidden match
     * is skipped, but its children are still searched.
     */
    static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aRecentGamesProductAndAccountOpenTheOrder() throws Exception {
        // The activity that login returns is used as the context for startRecent.
        Activity start = Host.login("13800000002", "pass1234");
        ChargeListActivity.startRecent(start);
        // Reuses startNext, so other activities started along the way are passed over.
        Activity list = GameRechargeTest.startNext(ChargeListActivity.class);
        View root = list.getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> find(root, R.id.tv_mainpage_recentplay_tips) != null, 5000));
        // A session the server refuses (code 421) fails the account list: 加载失败 and its
        // reload, which lists the accounts once the session is good again.
        String token = UserSession.getToken();
        UserSession.getUser().setToken("expired");
        Host.tap(find(root, R.id.tv_mainpage_recentplay_tips));
        Host.run(100);
        Dialog accounts = ShadowDialog.getLatestDialog();
        View reload = accounts.findViewById(R.id.tv_reload_text);
        assertTrue(Host.runUntil(reload::isShown, 5000));
        UserSession.getUser().setToken(token);
        Host.tap(reload);
        RecyclerView rows = accounts.findViewById(R.id.view_list);
        // Rows can exist before their account text does, so the wait requires both.
        assertTrue(Host.runUntil(() -> rows.getChildCount() > 0
                && find(rows, R.id.tv_user_account) != null, 5000));
        // The first row's account is xjqy_0809, which is checked on the order below.
        rows.getChildAt(0).performClick();

        OrderActivity order = GameRechargeTest.startNext(OrderActivity.class);
        OrderSModel entity = order.getIntent().getParcelableExtra(OrderActivity.EXTRA_ORDER_ENTITY);
        assertEquals("xjqy_0809", entity.getRecharge_account());
        assertEquals(2, entity.getGame_id());
        assertEquals(6.0, entity.getRecharge_money(), 0.001);
    }
}
