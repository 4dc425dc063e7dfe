/*
 * Registers new users through the register screen and provides helpers that the other
 * personal-centre tests reuse. fillForm types the mobile, asks for an SMS code, reads that code
 * back from the server and types it with the password. register builds on fillForm to leave a
 * newly logged-in user, and openMenu clicks a personal-centre list entry chosen by its model tag.
 * The tests check that registering from the login dialog logs the user in, stores the user id in
 * PrefsStore and closes the dialog, and that a taken mobile, a wrong code or an empty code is
 * refused with no user logged in.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragmentTest;
import com.zenteno.pengyouwan.util.PrefsStore;

import account.UserSession;
import host.Backend;
import host.Host;
import server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Register with phone, SMS code and password, and be logged in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Fills the register form of the screen and asks for the SMS code, which it then enters. */
    static void fillForm(Activity register, StandInServer server, String mobile, String password) throws Exception {
        // Fields are looked up from the decor view, because LoginFragmentTest.type searches under
        // a root view and rejects fields that are not shown.
        View root = register.getWindow().getDecorView();
        LoginFragmentTest.type(root, R.id.edit_mobile, mobile);
        Host.tap(register.findViewById(R.id.btn_verification_code));
        // The code exists only after the request reaches the server, so this wait must come before
        // lastSmsCode is read.
        assertTrue(Host.runUntil(() -> server.lastSmsCode(mobile) != null, 5000));
        LoginFragmentTest.type(root, R.id.edit_verification_code, server.lastSmsCode(mobile));
        LoginFragmentTest.type(root, R.id.edit_password, password);
    }

    /** A newly registered user, logged in: the register screen, filled and sent. */
    public static void register(StandInServer server, String mobile, String password) throws Exception {
        RegisterActivity register = Host.start(RegisterActivity.class);
        fillForm(register, server, mobile, password);
        Host.tap(register.findViewById(R.id.btn_register));
        // A finishing screen is the sign of success; a refused registration leaves the screen
        // open, and this assertion fails after the wait.
        assertTrue(Host.runUntil(register::isFinishing, 5000));
    }

    /** Opens the personal centre's menu item with the tag (account, help, ...) of a started MainActivity. */
    public static Intent openMenu(MainActivity main, String tag) throws Exception {
        Host.run(500);
        Host.tap(main.findViewById(R.id.ll_main_tab4));
        android.widget.ListView list = (android.widget.ListView) main.findViewById(R.id.lv_item);
        // The menu adapter is filled after the tab opens, so its count must be above zero before
        // the loop can find the tag.
        assertTrue(Host.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (tag.equals(((com.zenteno.pengyouwan.data.model.personalcenter.PersonalCenterModel)
                    list.getAdapter().getItem(i)).getTag())) {
                // The view passed is the child at the same index as the adapter item, so the
                // wanted entry must be among the rows laid out from the top.
                list.performItemClick(list.getChildAt(i), i, i);
                return Host.awaitStarted(2000);
            }
        }
        // Reached only when no adapter item carries the tag.
        throw new AssertionError("no menu item " + tag);
    }

    @Test
    public void registerFromTheLoginDialogLogsTheNewUserIn() throws Exception {
        String mobile = "13714140030";
        MainActivity main = Host.start(MainActivity.class);
        View login = LoginFragmentTest.openLogin(main);
        Host.tap(login.findViewById(R.id.btn_register));
        Intent intent = Host.awaitStarted(2000);
        RegisterActivity register = Host.start(intent);
        fillForm(register, server, mobile, "abc123");
        Host.tap(register.findViewById(R.id.btn_register));

        assertTrue(Host.runUntil(register::isFinishing, 5000));
        // The register screen has to hand RESULT_OK back to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals(mobile, UserSession.getUser().getMobile());
        assertEquals(UserSession.getUserId(), PrefsStore.getInstance(main).getUserId());
        // Robolectric does not deliver activity results on its own, so RESULT_OK is fed back to
        // main by hand; after that, the login fragment must be gone and the mobile shown.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        Host.run(300);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("login"));
        assertTrue(Host.texts(main).contains(mobile));
    }

    @Test
    public void registerFormRefusesMissingOrWrongCodeAndATakenMobile() throws Exception {
        RegisterActivity register = Host.start(RegisterActivity.class);
        View root = register.getWindow().getDecorView();
        LoginFragmentTest.type(root, R.id.edit_mobile, "13800000001");
        Host.tap(register.findViewById(R.id.btn_verification_code));
        // A registered mobile is refused as soon as a code is requested, before any form is sent.
        assertTrue(Host.runUntil(() -> "✖ 该手机号已注册，请直接登录".equals(Host.toast()), 5000));

        LoginFragmentTest.type(root, R.id.edit_mobile, "13714140031");
        // A code the server never sent is refused only after submitting, by a toast.
        LoginFragmentTest.type(root, R.id.edit_verification_code, "0000");
        LoginFragmentTest.type(root, R.id.edit_password, "abc123");
        Host.tap(register.findViewById(R.id.btn_register));
        assertTrue(Host.runUntil(() -> "✖ 验证码错误或已过期".equals(Host.toast()), 5000));
        // Clearing the code must disable the register button, and no user is logged in after
        // either refusal.
        LoginFragmentTest.type(root, R.id.edit_verification_code, "");
        assertFalse(register.findViewById(R.id.btn_register).isEnabled());
        assertNull(UserSession.getUser());
    }
}
