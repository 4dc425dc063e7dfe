/*
 * Drives the real MainActivity under Robolectric against a backend started once for the class,
 * checking which feed modules the server sends, where taps on them lead, and when a cached feed is
 * kept or replaced. Each test begins with Host.newProcess before it starts any activity. Both
 * tests reach the screen through home, which waits for a given text before returning, so a slow
 * load fails as a timeout rather than as a missing text.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.DownloadTopActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.H5PageActivity;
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

/** The home feed ("朋友玩") from the server, its taps, and its cache-time rule. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFeedTest {

    /**
     * Runs once before any test in the class, so every test talks to the same backend.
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
     * Starts MainActivity and polls for up to 8000 ms until some text on it equals shown; if the
     * wait runs out the assertion fails, otherwise the still-running activity is returned.
     */
    static Activity home(String shown) throws Exception {
        Activity main = Host.start(MainActivity.class);
        assertTrue(Host.runUntil(() -> Host.texts(main).contains(shown), 8000));
        return main;
    }

    @Test
    public void homeFeedShowsServerModulesAndTapsOpenTheirScreens() throws Exception {
        Activity main = home("热门游戏");
        // containsAll passes only if every module title, the banner text and both game names are
        // on screen together, so the whole feed is loaded before any tap.
        assertTrue(Host.texts(main).containsAll(java.util.Arrays.asList(
                "排行榜", "下载榜", "3月1日起充值返玩票活动开启", "大家都在玩", "龙城霸业", "仙剑情缘")));

        Host.tapText(main, "龙城霸业");
        // nextStarted returns the intent the tap asked to start; that activity is not created
        // here, so only its target class and extras are checked.
        Intent detail = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check instead of passing by chance.
        assertEquals(1, detail.getIntExtra(GameDetailActivity.EXTRA_GAME_ID, 0));

        Host.tapText(main, "下载榜");
        // Unlike the detail intent, this one is actually started so that the ranking list can load
        // and be read.
        Activity top = Host.start(Host.nextStarted());
        assertTrue(top instanceof DownloadTopActivity);
        // most downloaded first: 天天消消乐 7300, 萌宠大作战 6100, 龙城霸业 5230
        assertTrue(Host.runUntil(() -> Host.texts(top).contains("龙城霸业"), 5000));
        java.util.List<String> texts = Host.texts(top);
        // Screen order stands for rank order: each check compares positions in the collected
        // texts.
        assertTrue(texts.indexOf("天天消消乐") < texts.indexOf("萌宠大作战"));
        assertTrue(texts.indexOf("萌宠大作战") < texts.indexOf("龙城霸业"));

        // The tap goes to main, whose views are still there after the ranking screen was started.
        Host.tapText(main, "3月1日起充值返玩票活动开启");
        Intent h5 = Host.nextStarted();
        assertEquals(H5PageActivity.class.getName(), h5.getComponent().getClassName());
    }

    @Test
    public void cachedFeedStaysUntilTheServerHasANewerCacheTime() throws Exception {
        Activity first = home("热门游戏");
        // Finished so that the next home call creates a new MainActivity, which reads the saved
        // feed again.
        first.finish();
        PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        // The first load stored the feed and its cache time in PrefsStore; a positive time shows
        // it was saved.
        long saved = prefs.getMainpageFavorTime();
        assertTrue(saved > 0);
        // Renames one module in the saved copy only, so the shown text tells which source the
        // screen used: the cache or the server.
        prefs.saveMainpageFavor(prefs.getMainpageFavor().replace("大家都在玩", "缓存里的模块"));

        // same cache time: the server's answer is no update, the cached feed stays
        Activity cached = home("缓存里的模块");
        // Runs another 1500 ms so that a server reply that replaced the feed would already have
        // landed before the checks.
        Host.run(1500);
        assertTrue(Host.texts(cached).contains("缓存里的模块"));
        assertFalse(Host.texts(cached).contains("大家都在玩"));
        cached.finish();

        // an older saved time: the server's feed replaces the cache
        prefs.saveMainpageFavorTime(saved - 1);
        Activity fresh = home("大家都在玩");
        assertTrue(prefs.getMainpageFavor().contains("大家都在玩"));
        // The newer answer overwrites both the feed and its time, which brings the time back to
        // the value saved on the first load.
        assertEquals(saved, prefs.getMainpageFavorTime());
    }
}
