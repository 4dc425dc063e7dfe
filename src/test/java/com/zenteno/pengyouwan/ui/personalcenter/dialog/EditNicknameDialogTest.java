/*
 * Edits the nickname through the editor dialog on tab 4 of the main screen, against the server
 * started once for the class. openEditor taps the nickname row and returns the dialog fragment's
 * view, found by its "editNickname" tag. One test saves a nickname and checks that it is shown at
 * once and returned by the server after a fresh login. The other checks that the all-digits rule
 * and the no-spaces rule each show their message, and that the nickname stays empty.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RegisterActivityTest;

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

/** Edit the nickname from the personal centre. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditNicknameDialogTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    private static View openEditor(MainActivity main) throws Exception {
        Host.tap(main.findViewById(R.id.ll_main_tab4));
        Host.run(500);
        Host.tap(main.findViewById(R.id.layout_nickname));
        Host.run(300);
        // If the tap did not open the editor, the tag lookup gives null and the getView() call
        // fails.
        return ((EditNicknameDialog) main.getSupportFragmentManager().findFragmentByTag("editNickname")).getView();
    }

    @Test
    public void newNicknameIsShownAndKeptByTheServer() throws Exception {
        String mobile = "13714140037";
        RegisterActivityTest.register(server, mobile, "abc123");
        MainActivity main = Host.start(MainActivity.class);
        View editor = openEditor(main);
        LoginFragmentTest.type(editor, R.id.edit_nickname, "小鹏友");
        Host.tap(editor.findViewById(R.id.btn_nickname_ok));

        // The dialog is removed once the save succeeds; its absence is the signal.
        assertTrue(Host.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("editNickname") == null, 5000));
        Host.run(300);
        assertTrue(Host.texts(main).contains("小鹏友"));
        // Clearing the session and logging in again reads the user back from the server, so the
        // check shows what the server stored rather than local state.
        UserSession.setUser(null);
        Host.login(mobile, "abc123");
        assertEquals("小鹏友", UserSession.getUser().getNickname());
    }

    @Test
    public void nicknameRulesShowTheirMessageAndSendNothing() throws Exception {
        RegisterActivityTest.register(server, "13714140038", "abc123");
        MainActivity main = Host.start(MainActivity.class);
        View editor = openEditor(main);
        TextView error = (TextView) editor.findViewById(R.id.tv_nickname_error);
        LoginFragmentTest.type(editor, R.id.edit_nickname, "12345");
        Host.tap(editor.findViewById(R.id.btn_nickname_ok));
        assertEquals("昵称不能全是数字", error.getText().toString());
        LoginFragmentTest.type(editor, R.id.edit_nickname, "ab 12");
        Host.tap(editor.findViewById(R.id.btn_nickname_ok));
        // The spaces message is compared against the app's string resource, while the all-digits
        // message is compared as literal text.
        assertEquals(main.getString(R.string.nickname_cannot_contain_spaces), error.getText().toString());
        assertTrue(error.isShown());
        // The 1000 of run time leaves room for any request a tap might have sent; the nickname
        // must still be empty afterwards.
        Host.run(1000);
        assertTrue(android.text.TextUtils.isEmpty(UserSession.getUser().getNickname()));
    }
}
