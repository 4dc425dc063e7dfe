/*
 * Checks the launcher's silent sign-in from saved credentials, and how screens react when a
 * request is made with a token the server did not issue. Backend.start runs once per class so that
 * the app's base URL points at the shared test server before the app reads it. Host.newProcess
 * runs before each test and clears the static session and singletons that earlier tests left
 * behind. Each test then drives activities through Host, which pumps the main looper while the
 * app's background calls finish, and reads the outcome from UserSession and PrefsStore.
 */
package com.zenteno.pengyouwan.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import account.UserSession;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.PlayTicketActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.util.PrefsStore;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The silent login with the saved credentials at launch, and the new login when the
 * server answers 421 (session expired).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SilentLoginTest {

    /**
     * Runs once per class, before any test touches the app, because Backend sets the URL property
     * that the app reads when it first loads its API class; repeated calls reuse the one server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        // Resets static state only while this test's Application does not exist yet; with
        // LazyApplication on, it is normally made after this call.
        Host.newProcess();
    }

    @Test
    public void savedCredentialsSignInAtLaunch() throws Exception {
        // Host.login throws unless a new session with a non-empty token appears within 10 s, so
        // reaching the next line already means the silent login worked.
        Host.login("13800000001", "pass1234");
        assertEquals("鹏鹏", UserSession.getUser().getNickname());
        Application app = RuntimeEnvironment.getApplication();
        // Comparing the session id with the stored id shows that the login persisted the user it
        // set.
        assertEquals(UserSession.getUserId(), PrefsStore.getInstance(app).getUserId());
    }

    @Test
    public void wrongSavedPasswordLeavesTheUserSignedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The credentials are saved by hand instead of through Host.login, which would throw after
        // 10 s without a session.
        PrefsStore.getInstance(app).saveUserAccount("13800000001");
        PrefsStore.getInstance(app).saveUserPassword("wrong-pass");
        Host.start(StartActivity.class);
        // 1.5 s of looper time lets the refused login come back; no user is set and the stored id
        // stays empty.
        Host.run(1500);
        assertNull(UserSession.getUser());
        assertEquals("", PrefsStore.getInstance(app).getUserId());
    }

    /**
     * A screen that gets 421 sends the user to MainActivity in auto-login mode: the session is
     * dropped, a toast says so and the login dialog opens; logging in there restores the session.
     */
    @Test
    public void expiredSessionOpensTheLoginAgain() throws Exception {
        Host.login("13800000002", "pass1234");
        // The token is replaced only after a successful login, so the next authenticated request
        // carries a token other than the one issued.
        UserSession.getUser().setToken("expired");
        Host.start(PlayTicketActivity.class);
        // the launcher's countdown may start the guide before
        Intent[] relogin = new Intent[1];
        // Several intents may be queued, so each pass pops one until one carries AUTO_LOGIN_KEY as
        // true; the array cell keeps the last popped intent for the checks below.
        assertTrue(Host.runUntil(() -> (relogin[0] = Host.nextStarted()) != null
                && relogin[0].getBooleanExtra(MainActivity.AUTO_LOGIN_KEY, false), 5000));
        assertEquals(MainActivity.class.getName(), relogin[0].getComponent().getClassName());

        // Running the relogin intent takes MainActivity through create and resume, after which the
        // session must already be gone and the toast shown.
        MainActivity main = Host.start(relogin[0]);
        assertNull(UserSession.getUser());
        assertEquals("用户凭证失效,请重新登录", ShadowToast.getTextOfLatestToast());
        // 300 ms lets the login dialog's fragment transaction run, so that findFragmentByTag finds
        // it.
        Host.run(300);
        LoginFragment login = (LoginFragment) main.getSupportFragmentManager().findFragmentByTag("login");
        View root = login.getView();
        ((EditText) root.findViewById(R.id.edit_account)).setText("13800000002");
        ((EditText) root.findViewById(R.id.edit_password)).setText("pass1234");
        // Host.tap fails unless the button is shown, enabled and clickable, then idles the looper
        // so the posted click work runs.
        Host.tap(root.findViewById(R.id.btn_login));
        // Gives the login request up to 6 s to return and set a new session; the nickname then
        // shows it is the second account.
        assertTrue(Host.runUntil(() -> UserSession.getUser() != null, 6000));
        assertEquals("阿飞", UserSession.getUser().getNickname());
    }

    /** The main screen's message count answered 421 signs the user out there too. */
    @Test
    public void mainScreenDropsAnExpiredSession() throws Exception {
        Host.login("13800000001", "pass1234");
        UserSession.getUser().setToken("expired");
        Host.start(MainActivity.class);
        // No activity switch is needed here; the session is polled until it is cleared, for up to
        // 5 s.
        assertTrue(Host.runUntil(() -> UserSession.getUser() == null, 5000));
    }
}
