/*
 * Exercises the account and security screens against the shared server. Each test registers its
 * own mobile number through RegisterActivityTest.register, so tests never share a user. The tests
 * then drive ModifyPasswordActivity, ModifyQQNumberActivity or logout. They check what the server
 * accepts and what UserSession and PrefsStore hold afterwards. The last test makes the stored
 * credential stale by resetting the password through the retrieve flow. It then expects the next
 * authenticated request to send the user to MainActivity with its login fragment added.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

/** Account and security: change the login password, set the QQ number, log out. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountSecurityActivityTest {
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
     * Takes the next started intent and fails at once if it targets a class other than the
     * expected one. It then starts that intent, so callers get a typed activity.
     */
    private static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent intent = Host.awaitStarted(5000);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Host.start(intent);
    }

    /**
     * Fills all three fields before tapping the title's right action, which submits. The refusal
     * test shows the order of the checks: mismatch first, then length, then the old password on
     * the server.
     */
    private static void changePassword(ModifyPasswordActivity modify, String old, String fresh, String confirm) {
        View root = modify.getWindow().getDecorView();
        LoginFragmentTest.type(root, R.id.edit_old_password, old);
        LoginFragmentTest.type(root, R.id.edit_new_password, fresh);
        LoginFragmentTest.type(root, R.id.edit_confirm_password, confirm);
        Host.tap(modify.findViewById(R.id.tv_title_right));
    }

    /** Registered, changes the password, logs out; only the new one logs in. */
    @Test
    public void afterChangingThePasswordOnlyTheNewOneLogsIn() throws Exception {
        String mobile = "13714140032";
        RegisterActivityTest.register(server, mobile, "old123");
        MainActivity main = Host.start(MainActivity.class);
        View badge = main.findViewById(R.id.tv_main_tab4_number);
        // The badge turning visible shows that the main screen has loaded the signed-in user's
        // notices; it must turn invisible after logout.
        assertTrue(Host.runUntil(() -> badge.getVisibility() == View.VISIBLE, 5000)); // the welcome and the notices
        AccountSecurityActivity security = Host.start(RegisterActivityTest.openMenu(main, "account"));
        Host.tap(security.findViewById(R.id.layout_login_password));
        ModifyPasswordActivity modify = next(ModifyPasswordActivity.class);
        changePassword(modify, "old123", "new456", "new456");
        assertTrue(Host.runUntil(modify::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());

        security = Host.start(RegisterActivityTest.openMenu(main, "account"));
        Host.tap(security.findViewById(R.id.layout_login_out));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming in the dialog logs out. The session user must then be null, and the stored id
        // and password must be empty strings.
        Host.tap(confirm.findViewById(R.id.tv_determination));
        assertTrue(security.isFinishing());
        assertNull(UserSession.getUser());
        assertEquals("", PrefsStore.getInstance(main).getUserId());
        assertEquals("", PrefsStore.getInstance(main).getUserPassword());
        // Letting 500 ms run before the badge check gives the main screen time to hide it after
        // logout.
        Host.run(500);
        assertEquals(View.INVISIBLE, badge.getVisibility());

        View login = LoginFragmentTest.openLogin(main);
        LoginFragmentTest.type(login, R.id.edit_account, mobile);
        LoginFragmentTest.type(login, R.id.edit_password, "old123");
        Host.tap(login.findViewById(R.id.btn_login));
        // The server now refuses the old password. String.valueOf turns a null toast into "null",
        // so the wait keeps polling instead of throwing.
        assertTrue(Host.runUntil(() -> String.valueOf(Host.toast()).contains("账号或密码错误"), 8000));
        LoginFragmentTest.type(login, R.id.edit_password, "new456");
        Host.tap(login.findViewById(R.id.btn_login));
        // The same login view is reused with only the password retyped. The session user's mobile
        // then confirms who logged in.
        assertTrue(Host.runUntil(() -> UserSession.getUser() != null, 8000));
        assertEquals(mobile, UserSession.getUser().getMobile());
    }

    @Test
    public void qqNumberIsSavedAndShown() throws Exception {
        RegisterActivityTest.register(server, "13714140033", "abc123");
        MainActivity main = Host.start(MainActivity.class);
        AccountSecurityActivity security = Host.start(RegisterActivityTest.openMenu(main, "account"));
        // A user with no number yet sees the placeholder text "设置".
        assertEquals("设置", ((android.widget.TextView) security.findViewById(R.id.tv_qq_number)).getText().toString());
        Host.tap(security.findViewById(R.id.layout_qq_number));
        ModifyQQNumberActivity qq = next(ModifyQQNumberActivity.class);
        LoginFragmentTest.type(qq.getWindow().getDecorView(), R.id.edit_qq_number, "2345678");
        Host.tap(qq.findViewById(R.id.tv_title_right));
        assertTrue(Host.runUntil(qq::isFinishing, 5000));

        security = Host.start(RegisterActivityTest.openMenu(main, "account"));
        // A freshly opened security screen shows the saved number, so the value outlived the edit
        // screen.
        assertEquals("2345678", ((android.widget.TextView) security.findViewById(R.id.tv_qq_number)).getText().toString());
    }

    @Test
    public void passwordChangeRefusesMismatchShortAndWrongOldPasswords() throws Exception {
        RegisterActivityTest.register(server, "13714140034", "abc123");
        ModifyPasswordActivity modify = Host.start(ModifyPasswordActivity.class);
        // A confirm field that differs from the new password is refused first, while the old
        // password is still correct.
        changePassword(modify, "abc123", "new456", "new457");
        assertEquals("两次输入密码不一致", Host.toast());
        // Five characters falls below the six-to-sixteen range, so the new password is refused
        // even though both fields match.
        changePassword(modify, "abc123", "new45", "new45");
        assertEquals("请输入6到16位密码", Host.toast());
        // Only a wrong old password needs the server's answer, so this toast is awaited and the
        // screen must stay open.
        changePassword(modify, "abc124", "new456", "new456");
        assertTrue(Host.runUntil(() -> "原密码错误".equals(Host.toast()), 5000));
        assertTrue(!modify.isFinishing());
    }

    /** A session the server no longer knows (421) sends the user to log in again. */
    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        String mobile = "13714140035";
        RegisterActivityTest.register(server, mobile, "abc123");
        RetrievePasswordActivity retrieve = Host.start(RetrievePasswordActivity.class);
        // Resetting the password through the retrieve flow leaves the session's stored credential
        // stale.
        RetrievePasswordActivityTest.reset(retrieve, server, mobile, "new456", "new456");
        Host.tap(retrieve.findViewById(R.id.btn_submit));
        assertTrue(Host.runUntil(retrieve::isFinishing, 5000));

        // Saving a number is the authenticated request that meets the expired session; the next
        // screen started must be MainActivity.
        ModifyQQNumberActivity qq = Host.start(ModifyQQNumberActivity.class);
        LoginFragmentTest.type(qq.getWindow().getDecorView(), R.id.edit_qq_number, "2345678");
        Host.tap(qq.findViewById(R.id.tv_title_right));
        MainActivity main = next(MainActivity.class);
        // Letting 300 ms run gives the main screen time to show the toast and add the fragment
        // tagged "login".
        Host.run(300);
        assertEquals("用户凭证失效,请重新登录", Host.toast());
        assertNull(UserSession.getUser());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("login").isAdded());
    }
}
