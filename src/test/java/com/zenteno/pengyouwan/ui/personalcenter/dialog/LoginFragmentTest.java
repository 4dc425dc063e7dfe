/*
 * Logs in from the login dialog on tab 4, either with a password or with an SMS code, against the
 * server started once for the class. openLogin and type are shared helpers for the other
 * personal-centre tests: openLogin returns the login fragment's view, and type sets text only in a
 * field that is shown. A password login must close the dialog, show the nickname, and save the
 * user id, the account and a non-empty password in PrefsStore. Bad input is refused by a toast
 * before anything is sent, and a wrong password keeps the dialog open with no user. An SMS login
 * with a new mobile leads to the set-password screen and then to a logged-in user.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SettingPasswordActivity;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

/** Log in from the personal centre, with a password or with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginFragmentTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Opens the login dialog as a logged-out user does: tab 4, then the avatar. */
    public static View openLogin(MainActivity main) throws Exception {
        // For a logged-out user, tapping the avatar opens the fragment tagged "login"; the 500 and
        // 300 of run time let the tab and the fragment appear first.
        Host.tap(main.findViewById(R.id.ll_main_tab4));
        Host.run(500);
        Host.tap(main.findViewById(R.id.img_avatar));
        Host.run(300);
        return ((LoginFragment) main.getSupportFragmentManager().findFragmentByTag("login")).getView();
    }

    /** Types into a field as a user can: it must be shown. */
    public static void type(View root, int id, String text) {
        // A field the user could not see makes the test fail, instead of being filled silently;
        // the field's hint names it in the message.
        EditText field = root.findViewById(id);
        if (!field.isShown()) {
            throw new AssertionError("not shown: " + field.getHint());
        }
        field.setText(text);
    }

    @Test
    public void passwordLoginSignsInAndKeepsTheAccount() throws Exception {
        MainActivity main = Host.start(MainActivity.class);
        View login = openLogin(main);
        type(login, R.id.edit_account, "13800000002");
        type(login, R.id.edit_password, "pass1234");
        Host.tap(login.findViewById(R.id.btn_login));

        // The dialog's removal is taken as the sign that login succeeded, with a wait of up to
        // 8000.
        assertTrue(Host.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("login") == null, 8000));
        Host.run(300);
        assertTrue(Host.texts(main).contains("阿飞"));
        assertEquals(UserSession.getUserId(), PrefsStore.getInstance(main).getUserId());
        assertEquals("13800000002", PrefsStore.getInstance(main).getUserAccount());
        // Only the presence of the stored password is checked, not its value.
        assertFalse(PrefsStore.getInstance(main).getUserPassword().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedAndBadInputIsNotSent() throws Exception {
        MainActivity main = Host.start(MainActivity.class);
        View login = openLogin(main);
        Host.tap(login.findViewById(R.id.btn_login));
        // Each toast is read straight after its tap without any wait, so these three refusals
        // (empty mobile, a 10-digit mobile, a 4-character password) happen before anything is
        // sent.
        assertEquals("手机号不能为空", Host.toast());
        type(login, R.id.edit_account, "1380000000");
        Host.tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号", Host.toast());
        type(login, R.id.edit_account, "13800000002");
        type(login, R.id.edit_password, "pass");
        Host.tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入6到16位密码", Host.toast());

        type(login, R.id.edit_password, "pass12345");
        Host.tap(login.findViewById(R.id.btn_login));
        // String.valueOf turns a null toast into text, so polling is safe before the server
        // answers.
        assertTrue(Host.runUntil(() -> String.valueOf(Host.toast()).contains("账号或密码错误"), 8000));
        assertTrue(login.isShown());
        assertNull(UserSession.getUser());
    }

    @Test
    public void smsLoginOfANewMobileSetsItsPassword() throws Exception {
        String mobile = "13714140029";
        MainActivity main = Host.start(MainActivity.class);
        View login = openLogin(main);
        // Switching to SMS login shows edit_mobile; without it, type would fail on a hidden field.
        Host.tap(login.findViewById(R.id.btn_verificationcode_login_type));
        type(login, R.id.edit_mobile, mobile);
        Host.tap(login.findViewById(R.id.btn_verification_code));
        assertTrue(Host.runUntil(() -> server.lastSmsCode(mobile) != null, 5000));
        type(login, R.id.edit_verification_code, server.lastSmsCode(mobile));
        Host.tap(login.findViewById(R.id.btn_login));

        // -98: the account has no password yet
        Intent next = Host.awaitStarted(5000);
        // The started intent must target the set-password screen.
        assertEquals(SettingPasswordActivity.class.getName(), next.getComponent().getClassName());
        SettingPasswordActivity setting = Host.start(next);
        type(setting.getWindow().getDecorView(), R.id.edit_password, "abc123");
        Host.tap(setting.findViewById(R.id.btn_register));

        assertTrue(Host.runUntil(setting::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(setting).getResultCode());
        assertEquals(mobile, UserSession.getUser().getMobile());
        assertEquals(mobile, PrefsStore.getInstance(main).getUserAccount());
        assertEquals(UserSession.getUserId(), PrefsStore.getInstance(main).getUserId());
        // As in RegisterActivityTest, the result is delivered by hand, after which the login
        // fragment must be gone.
        Shadows.shadowOf(main).receiveResult(next, Activity.RESULT_OK, null);
        Host.run(300);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("login"));
    }
}
