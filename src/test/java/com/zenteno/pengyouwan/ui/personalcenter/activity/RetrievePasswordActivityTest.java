/*
 * Resets a password by SMS on the retrieve screen, against the server started once for the class.
 * reset types the mobile, requests a code, waits for the success toast, types the code taken from
 * the server and fills both password fields. One test registers a user, clears the session, resets
 * the password from the login dialog and logs in with the new password. The other checks that
 * mismatched passwords disable submit and that a wrong code is refused while the screen stays
 * open.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragmentTest;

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

/** Reset a forgotten password by SMS. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RetrievePasswordActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Fills the reset form (asking for the SMS code). */
    static void reset(RetrievePasswordActivity retrieve, StandInServer server, String mobile, String password,
                      String confirm) throws Exception {
        View root = retrieve.getWindow().getDecorView();
        LoginFragmentTest.type(root, R.id.edit_mobile, mobile);
        Host.tap(retrieve.findViewById(R.id.btn_verification_code));
        // Waiting on the success toast instead of lastSmsCode makes reset fail right there if the
        // server refuses to send a code.
        assertTrue(Host.runUntil(() -> "验证码发送成功".equals(Host.toast()), 5000));
        LoginFragmentTest.type(root, R.id.edit_verification_code, server.lastSmsCode(mobile));
        LoginFragmentTest.type(root, R.id.edit_password, password);
        // The confirmation is first typed to match and then overwritten with confirm, so a
        // mismatch arrives as an edit after a valid form, for example "abc123" followed by
        // "abc124".
        LoginFragmentTest.type(root, R.id.edit_confirm_password, password);
        LoginFragmentTest.type(root, R.id.edit_confirm_password, confirm);
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginDialog() throws Exception {
        String mobile = "13714140036";
        RegisterActivityTest.register(server, mobile, "abc123");
        // Clearing the session leaves a logged-out user, so tapping the avatar opens the login
        // dialog.
        UserSession.setUser(null);
        MainActivity main = Host.start(MainActivity.class);
        View login = LoginFragmentTest.openLogin(main);
        Host.tap(login.findViewById(R.id.tv_find_password));
        RetrievePasswordActivity retrieve = Host.start(Host.awaitStarted(2000));
        reset(retrieve, server, mobile, "new456", "new456");
        Host.tap(retrieve.findViewById(R.id.btn_submit));
        assertTrue(Host.runUntil(retrieve::isFinishing, 5000));
        assertEquals("密码重置成功", Host.toast());

        // The login dialog stays open beneath the finished retrieve screen, so the same login view
        // is used for the new password.
        LoginFragmentTest.type(login, R.id.edit_account, mobile);
        LoginFragmentTest.type(login, R.id.edit_password, "new456");
        Host.tap(login.findViewById(R.id.btn_login));
        assertTrue(Host.runUntil(() -> UserSession.getUser() != null, 8000));
        assertEquals(mobile, UserSession.getUser().getMobile());
    }

    @Test
    public void resetRefusesMismatchedPasswordsAndAWrongCode() throws Exception {
        RetrievePasswordActivity retrieve = Host.start(RetrievePasswordActivity.class);
        reset(retrieve, server, "13800000003", "abc123", "abc124");
        // With the confirmation differing from the password, submit must be disabled.
        assertFalse(retrieve.findViewById(R.id.btn_submit).isEnabled());
        // Fixing the confirmation re-enables submit, so the wrong code is refused only by the
        // server's toast.
        LoginFragmentTest.type(retrieve.getWindow().getDecorView(), R.id.edit_confirm_password, "abc123");
        LoginFragmentTest.type(retrieve.getWindow().getDecorView(), R.id.edit_verification_code, "0000");
        Host.tap(retrieve.findViewById(R.id.btn_submit));
        assertTrue(Host.runUntil(() -> "✖ 验证码错误或已过期".equals(Host.toast()), 5000));
        assertTrue(!retrieve.isFinishing());
    }
}
