/*
 * Runs MainActivity's four tabs. The shown helper finds the single unhidden fragment among the
 * four tab tags. It checks that only one tab is visible at a time, the message badge, restoring
 * after recreation, the signed-out badge and exiting on a second back press. The first test holds
 * the lock on the backend's store object while the screen starts and tab 3 is tapped. It then
 * checks that the tab stays selected after init.
 */
package com.zenteno.pengyouwan.ui.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The four main tabs, the message badge, pressing back twice to exit. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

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
     * Returns the one tab fragment that is not hidden, or null if none is shown; it fails as soon
     * as a second one is visible.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (String tag : new String[]{"favor", "game", "my_game", "mine_center"}) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null && !fragment.isHidden()) {
                assertTrue("one tab at a time", visible == null);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void tabsSwitchAndTheBadgeShowsTheServersCount() throws Exception {
        Host.login("13800000001", "pass1234");
        // the server answers nothing until 我的游戏 is tapped: the tab stays shown once the
        // app-init answer is in
        java.lang.reflect.Field store = server.StandInServer.class.getDeclaredField("store");
        // The private field is opened by reflection, and the lock is taken on the object it holds
        // in the running server returned by Backend.start. It blocks the server only if the server
        // synchronizes on that same object, and it is released when the block ends, after tab 3 is
        // tapped.
        store.setAccessible(true);
        MainActivity main;
        synchronized (store.get(Backend.start())) {
            main = Host.start(MainActivity.class);
            Host.tap(main.findViewById(R.id.ll_main_tab3));
        }
        TextView badge = (TextView) main.findViewById(R.id.tv_main_tab4_number);
        assertTrue(Host.runUntil(() -> badge.getVisibility() == View.VISIBLE, 5000));
        // The badge must show exactly AppConfig's message count as text.
        assertEquals(String.valueOf(config.AppConfig.getMessageCount()), badge.getText().toString());
        // Waits 2000 ms so the init answer has arrived before the tab is checked.
        Host.run(2000);
        assertEquals("my_game", shown(main).getTag());

        Host.tap(main.findViewById(R.id.ll_main_tab2));
        Host.run(300);
        assertEquals("game", shown(main).getTag());
        Host.tap(main.findViewById(R.id.ll_main_tab3));
        Host.run(300);
        assertEquals("my_game", shown(main).getTag());
        Host.tap(main.findViewById(R.id.ll_main_tab4));
        assertTrue(Host.runUntil(() -> Host.texts(shown(main).getView()).contains("鹏鹏"), 5000));
        Host.tap(main.findViewById(R.id.ll_main_tab1));
        assertTrue(Host.runUntil(() -> Host.texts(shown(main).getView()).contains("热门游戏"), 5000));
        assertEquals("favor", shown(main).getTag());
        // The selected tab's text is color_ffb22d; tab 4, not selected, has another color.
        int orange = main.getResources().getColor(R.color.color_ffb22d);
        assertEquals(orange, main.tvMainTab1.getCurrentTextColor());
        assertFalse(orange == main.tvMainTab4.getCurrentTextColor());
    }

    /** A main screen that is created again (a rotation) shows one home page, not two. */
    @Test
    public void aRecreatedMainScreenKeepsOneHomePage() throws Exception {
        // setup takes the activity through create, start and resume; recreate then rebuilds it as
        // a rotation would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.run(1500);
        controller.recreate();
        Host.run(1500);
        int homePages = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // Every fragment tagged "favor" is counted, so a restored home page plus a newly added
            // one would give 2.
            if (fragment != null && "favor".equals(fragment.getTag())) {
                homePages++;
            }
        }
        assertEquals(1, homePages);
    }

    @Test
    public void signedOutThereIsNoBadge() throws Exception {
        MainActivity main = Host.start(MainActivity.class);
        Host.run(1500);
        // Signed out, the badge is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_main_tab4_number).getVisibility());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = Host.start(MainActivity.class);
        // onKeyDown is called directly. The first press only shows the toast, and the second one,
        // right after, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出朋友玩", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
