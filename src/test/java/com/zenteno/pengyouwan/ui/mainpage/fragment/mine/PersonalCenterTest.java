/*
 * Drives the fourth main tab, the personal centre, through its signed-in and signed-out menus, the
 * daily sign button and the share dialog. The server handle kept from Backend.start lets tests
 * register fresh users. openMine and dialogTexts are shared helpers that wait for the menu and
 * read the latest dialog. Some tests change server state directly through the app's data manager
 * before tapping, so when the tap arrives the app's session and the server's record differ.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.ShareDialog;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RegisterActivityTest;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SignInActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.SignDialog;

import account.UserSession;
import host.Backend;
import host.Host;
import server.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre, daily sign-in and sharing the app. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PersonalCenterTest {
    /**
     * Kept from the single Backend.start call so that register adds users to that same server.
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

    /** Starts the main screen and opens the personal centre tab once its menu is shown. */
    public static MainActivity openMine() throws Exception {
        MainActivity main = Host.start(MainActivity.class);
        Host.tap(main.findViewById(R.id.ll_main_tab4));
        ListView menu = (ListView) main.findViewById(R.id.lv_item);
        // The menu counts as ready once it has an adapter and at least one laid-out row; this
        // polls for up to 5000 ms.
        assertTrue(Host.runUntil(() -> menu.getAdapter() != null && menu.getChildCount() > 0, 5000));
        return main;
    }

    /** The texts of the dialog shown last. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless a dialog exists and is still showing, so texts are never read from a
        // dismissed one.
        assertTrue(dialog != null && dialog.isShowing());
        // The texts come from the window's decor view, which holds everything the dialog draws.
        return Host.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void showsTheUserAndTheMenu() throws Exception {
        Host.login("13800000001", "pass1234");
        MainActivity main = openMine();
        // the news badge comes with the main screen's own message-count request
        assertTrue(Host.runUntil(() -> main.findViewById(R.id.tv_news_number).isShown(), 5000));
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("欢迎来到朋友玩", "鹏鹏", "消息中心", "我的订单",
                "我的收藏", "分享朋友玩", "玩票", "任务", "账号与安全", "帮助中心")));
        // When signed in, the please-login prompt is hidden.
        assertFalse(main.findViewById(R.id.tv_please_login).isShown());
        assertTrue(main.findViewById(R.id.tv_news_number).isShown());
    }

    @Test
    public void signedOutTheMenuHasOnlyShareAndHelpAndSignInAsksForLogin() throws Exception {
        MainActivity main = openMine();
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("分享朋友玩", "帮助中心")));
        // None of the signed-in entries may show while no one is logged in.
        assertFalse(texts.contains("任务") || texts.contains("账号与安全") || texts.contains("玩票"));
        assertTrue(main.findViewById(R.id.tv_please_login).isShown());

        Host.tap(main.findViewById(R.id.btn_sign));
        // With no user, the sign button adds a fragment tagged login in place of starting an
        // activity, which the null next intent confirms.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("login"));
        assertNull(Host.nextStarted());
    }

    @Test
    public void signInOnceThenTheButtonOpensTheSignInPage() throws Exception {
        // A new phone number in each test gives a user with no sign history, so this first sign
        // counts as day 1.
        RegisterActivityTest.register(server, "13715150001", "abc123");
        MainActivity main = openMine();
        Host.tap(main.findViewById(R.id.btn_sign));
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof SignDialog, 5000));
        // The dialog's full list of texts, in order, reports one day in a row and its reward.
        assertEquals(List.of("连续签到1天", "获得1积分和5玩票", "确定"), dialogTexts());
        // Tapping the dialog's button closes it; after that the sign button reads as already
        // signed.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_ticket));
        assertEquals("已签到", ((TextView) main.findViewById(R.id.btn_sign)).getText().toString());

        // A second tap after signing starts the sign-in page instead of signing again.
        Host.tap(main.findViewById(R.id.btn_sign));
        Intent next = Host.nextStarted();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        SignInActivity signIn = Host.start(next);
        // The single sign earned 1 point, which the page shows.
        assertTrue(Host.runUntil(() -> Host.texts(signIn).contains("我的积分：1"), 5000));
        assertTrue(Host.texts(signIn).contains("已经连续签到1天"));
    }

    @Test
    public void aSecondSignTheSameDayIsRefused() throws Exception {
        RegisterActivityTest.register(server, "13715150002", "abc123");
        // The user signs on another phone first, so this app's session still says not signed.
        XiaoPengApplication.getApp(RuntimeEnvironment.getApplication()).getAppComponent().dataManager()
                .signIn(UserSession.getToken(), "2017-03-01", UserSession.getUserName()).toBlocking().first();
        // The app's session still reads not signed, so the tap goes to the server, which answers
        // with the already-signed dialog.
        MainActivity main = openMine();
        Host.tap(main.findViewById(R.id.btn_sign));
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof SignDialog, 5000));
        assertEquals(List.of("今天已签到。", "确定"), dialogTexts());

        // The refusal dialog's button leads to the sign-in page, which shows the 1 point from the
        // sign made through the data manager.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_ticket));
        SignInActivity signIn = Host.start(Host.nextStarted());
        assertTrue(Host.runUntil(() -> Host.texts(signIn).contains("我的积分：1"), 5000));
    }

    @Test
    public void signingWithAnExpiredSessionStartsTheAutoLogin() throws Exception {
        RegisterActivityTest.register(server, "13715150009", "abc123");
        MainActivity main = openMine();
        // The session ends on the server (logged out elsewhere) while this app still holds it.
        XiaoPengApplication.getApp(main).getAppComponent().dataManager()
                .logout(UserSession.getToken(), UserSession.getUserName(), UserSession.getUserId(), "")
                .toBlocking().first();
        // The server no longer knows the token, so the sign request fails; the app then starts
        // MainActivity with the auto-login flag and shows no sign dialog.
        Host.tap(main.findViewById(R.id.btn_sign));
        // awaitStarted waits up to 5000 ms because the start comes only after the server replies.
        Intent next = Host.awaitStarted(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(MainActivity.AUTO_LOGIN_KEY, false));
        assertFalse(ShadowDialog.getLatestDialog() instanceof SignDialog);
    }

    @Test
    public void shareTheAppCopiesItsLink() throws Exception {
        MainActivity main = openMine();
        Host.tapText(main, "分享朋友玩");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(dialogTexts().containsAll(List.of("微信好友", "QQ好友", "复制链接")));
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_share);

        // Item 1 answers with a toast asking to install WeChat first, because no WeChat is on the
        // device; item 5 copies the link.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("请先安装微信", Host.toast());
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        assertEquals("已复制到剪贴板", Host.toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the share_url string resource.
        assertEquals(main.getString(R.string.share_url), clipboard.getText().toString());
    }
}
