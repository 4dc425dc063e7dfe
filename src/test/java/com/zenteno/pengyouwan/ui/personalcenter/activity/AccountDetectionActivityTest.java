/*
 * Drives the account appeal flow against the server that is started once per class. The main
 * screen opens the help centre, and its appeal entry starts AccountDetectionActivity. An account
 * check there either starts AppealAccountActivity or shows a toast. The first test walks every
 * appeal page and checks the request the server logged. The second checks the refusal for an
 * unknown account and for each page left incomplete.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragmentTest;

import com.google.gson.JsonObject;

import host.Backend;
import host.Host;
import server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Appeal a lost game account, from the help centre. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountDetectionActivityTest {

    /**
     * Set only in startServer and shared by both tests; the appeal check reads the newest entry of
     * its "appeal" log rather than assuming it holds just one.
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

    /**
     * Reaches the detection screen as a user does, through the main menu and the help centre. The
     * 2000 ms limit bounds the wait for the appeal entry's tap to start a screen, and the helper
     * returns the activity that intent starts.
     */
    private static AccountDetectionActivity openDetection() throws Exception {
        MainActivity main = Host.start(MainActivity.class);
        HelpCenterActivity help = Host.start(RegisterActivityTest.openMenu(main, "help"));
        Host.tap(help.findViewById(R.id.layout_game_account_appeal));
        return Host.start(Host.awaitStarted(2000));
    }

    /**
     * Finds the field under the activity's decor view and types into it, reusing the login test's
     * typing helper.
     */
    private static void type(Activity activity, int id, String text) {
        LoginFragmentTest.type(activity.getWindow().getDecorView(), id, text);
    }

    /** Picks a date field's day as a user does: taps the field, then 确定 in the picker. */
    private static void pickDate(Activity activity, int id) {
        Host.tap(activity.findViewById(id));
        // Only the positive button is tapped and no day is changed, so the field takes whatever
        // day the picker opened on and the test depends on no fixed date.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void appealOfAnExistingAccountIsSubmitted() throws Exception {
        AccountDetectionActivity detection = openDetection();
        // This account must exist on the server, so the appeal check starts the appeal screen
        // instead of refusing.
        type(detection, R.id.edit_game_account, "13800000004");
        Host.tap(detection.findViewById(R.id.tv_appeal));
        Intent intent = Host.awaitStarted(5000);
        // The intent is kept so that the detection screen can later be handed the appeal's result
        // for that same request.
        AppealAccountActivity appeal = Host.start(intent);
        assertTrue(Host.texts(appeal).contains("申诉账号：13800000004"));

        type(appeal, R.id.edit_game_name, "武侠江湖");
        type(appeal, R.id.edit_old_pwd, "pass1234");
        // This next step leaves the page with the game and old password. The two dates and the
        // IMEI fill the second page, and the contact details fill the third.
        Host.tap(appeal.findViewById(R.id.btn_next_step));
        pickDate(appeal, R.id.edit_expenses_time1);
        pickDate(appeal, R.id.edit_register_time);
        type(appeal, R.id.edit_imei_meid, "860000000000001");
        Host.tap(appeal.findViewById(R.id.btn_next_step));
        type(appeal, R.id.edit_contact_mobile, "13912345678");
        type(appeal, R.id.edit_personal_email, "wang@example.com");
        Host.tap(appeal.findViewById(R.id.btn_next_step));
        View done = appeal.findViewById(R.id.layout_appeal_account_four);
        // The fourth layout being shown marks a submitted appeal; the 5000 ms wait leaves time for
        // the server request to finish.
        assertTrue(Host.runUntil(done::isShown, 5000));
        // The newest logged appeal must carry the typed IMEI and email, which proves that the
        // later pages' fields reach the request.
        JsonObject sent = server.logs("appeal").get(server.logs("appeal").size() - 1);
        assertEquals("860000000000001", sent.get("imei").getAsString());
        assertEquals("wang@example.com", sent.get("email").getAsString());

        // Next on the done page closes the appeal with RESULT_OK. Handing that result back to the
        // detection screen must then close it too.
        Host.tap(appeal.findViewById(R.id.btn_next_step));
        assertTrue(appeal.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(appeal).getResultCode());
        shadowOf(detection).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(detection.isFinishing());
    }

    @Test
    public void unknownAccountAndIncompletePagesAreRefused() throws Exception {
        AccountDetectionActivity detection = openDetection();
        type(detection, R.id.edit_game_account, "13799999999");
        Host.tap(detection.findViewById(R.id.tv_appeal));
        // The refusal toast comes only after the server replies, hence the wait instead of a
        // direct check.
        assertTrue(Host.runUntil(() -> "账号不存在".equals(Host.toast()), 5000));

        // Started directly with extras so that the page rules can be tested without a successful
        // account check; the "account_id" value is arbitrary text.
        AppealAccountActivity appeal = Host.start(new Intent(detection, AppealAccountActivity.class)
                .putExtra("account", "13800000004").putExtra("account_id", "x"));
        Host.tap(appeal.findViewById(R.id.btn_next_step));
        // An empty game name is refused as soon as next is tapped, so the toast is checked without
        // waiting.
        assertEquals("✖ 所属游戏不能为空", Host.toast());
        type(appeal, R.id.edit_game_name, "武侠江湖");
        type(appeal, R.id.edit_old_pwd, "pass1234");
        Host.tap(appeal.findViewById(R.id.btn_next_step));
        // The first tap moves to the second page; the second tap, with no expense record on that
        // page, is refused.
        Host.tap(appeal.findViewById(R.id.btn_next_step));
        assertEquals("✖ 请填写最少一个消费记录", Host.toast());
        // Picking the second expense date on its own satisfies the record rule, so the refusal
        // moves on to the order number or registration date.
        pickDate(appeal, R.id.edit_expenses_time2);
        Host.tap(appeal.findViewById(R.id.btn_next_step));
        assertEquals("✖ 请输入首充订单号/注册日期（至少填一个）", Host.toast());
        // After every refusal the second page must still be the one shown.
        assertTrue(appeal.findViewById(R.id.layout_appeal_account_second).isShown());
    }
}
