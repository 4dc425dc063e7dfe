/*
 * Checks the A-Z screen and the cached catalogue. touchLetter taps a row of the 27-row letter
 * column. The first test reaches the screen through the games tab's bottom link and jumps to a
 * letter. The second rewrites the stored catalogue and checks that the screen keeps it while the
 * saved time stands, then reloads from the server once the time is zeroed.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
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

/** All games A-Z with the letter index, and the catalogue cache. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AllGamesTest {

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
     * Starts the screen directly and waits up to 5 s for the given name.
     */
    static AllGamesActivity open(String shown) throws Exception {
        AllGamesActivity all = Host.start(AllGamesActivity.class);
        assertTrue(Host.runUntil(() -> Host.texts(all).contains(shown), 5000));
        return all;
    }

    static void touchLetter(Activity activity, int index) throws Exception {
        View letters = activity.findViewById(R.id.mllv_all_games);
        // Uses the centre of row `index` out of 27 equal rows. For example, a 540 px column gives
        // 20 px rows, so index 23 lands at y = 470 and index 0 at y = 10.
        float y = (index + 0.5f) * letters.getHeight() / 27;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one timestamp at x = 5, which makes an instant tap.
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        Host.run(200);
    }

    @Test
    public void allGamesFromTheGamesTabJumpToALetter() throws Exception {
        Activity main = Host.start(MainActivity.class);
        Host.tap(main.findViewById(R.id.ll_main_tab2));
        ListView feed = (ListView) main.findViewById(R.id.lv_homepage_game);
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("新游介绍"), 8000));
        // Selecting the last row brings the bottom link into the list's views so tapText can find
        // it.
        feed.setSelection(feed.getCount() - 1);
        Host.run(300);
        Host.tapText(main, "查看全部游戏 >");
        AllGamesActivity all = Host.start(Host.nextStarted());
        assertTrue(Host.runUntil(() -> Host.texts(all).contains("天天消消乐"), 5000));

        // 6 hot games, then H 海岛 J 极速 L 篮球 龙城 M 萌宠 魔幻 末日 S 三国 T 天天 W 武侠 X 仙剑 星际
        touchLetter(all, 23);
        ListView list = (ListView) all.findViewById(R.id.lv_all_games);
        // Position 16 counts the 6 hot games plus the 10 listed games under H to W; the next one
        // is 仙剑情缘.
        assertEquals(16, list.getFirstVisiblePosition());
        assertTrue(Host.texts(list.getChildAt(0)).contains("仙剑情缘"));
        // a letter without games leaves the list where it is
        touchLetter(all, 0);
        assertEquals(16, list.getFirstVisiblePosition());
    }

    @Test
    public void theCachedCatalogueStaysWhileTheServerHasNoUpdate() throws Exception {
        // The first open stores the catalogue and a nonzero time, which is checked next.
        open("天天消消乐").finish();
        PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        long saved = prefs.getAllGameTime();
        assertTrue(saved > 0);
        // Renaming a game in the stored catalogue shows whether the screen reads the cache.
        prefs.saveAllGame(prefs.getAllGame().replace("天天消消乐", "缓存里的游戏"));

        Activity cached = open("缓存里的游戏");
        Host.run(1500);
        assertFalse(Host.texts(cached).contains("天天消消乐"));
        cached.finish();

        // A zero time makes the screen load again. The fresh catalogue replaces the edited copy
        // and brings the same time back.
        prefs.saveAllGameTime(0);
        open("天天消消乐");
        assertTrue(prefs.getAllGame().contains("天天消消乐"));
        assertEquals(saved, prefs.getAllGameTime());
    }
}
