/*
 * Reaches the newest-releases list from the games tab and checks that it pages through to the end,
 * with a date row before each game. Each page adds rows once the list is scrolled to its last
 * item, so the loop scrolls and then waits for the count to grow, once for each page.
 */
package com.zenteno.pengyouwan.ui.mainpage.newestgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The newest releases ("首发新游"), a date row before each day's games, paged. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewestGameTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void newestReleasesShowEachDayAndPageToTheEnd() throws Exception {
        Activity main = Host.start(MainActivity.class);
        Host.tap(main.findViewById(R.id.ll_main_tab2));
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("新游介绍"), 8000));
        Host.tapText(main, "新游介绍");
        Activity newest = Host.start(Host.nextStarted());
        assertTrue(Host.runUntil(() -> Host.texts(newest).contains("仙剑情缘"), 5000));
        assertTrue(Host.texts(newest).contains("2017/02/26 首发"));

        // 12 games out on 12 days, 3 days a page: 4 pages of a date row and a game each
        ListView list = (ListView) newest.findViewById(R.id.lv_order_myorder_list);
        // The first page holds 3 days, each a date row plus one game: 6 rows.
        assertEquals(6, list.getAdapter().getCount());
        for (int page = 2; page <= 4; page++) {
            // Read before scrolling, so the wait can compare against the count from before this
            // page.
            int shown = list.getAdapter().getCount();
            list.setSelection(shown - 1);
            assertTrue(Host.runUntil(() -> list.getAdapter().getCount() > shown, 5000));
        }
        // One more scroll past the last page; after 800 ms the count must still be 24, 12 days
        // times 2 rows, so no fifth page was added.
        list.setSelection(list.getAdapter().getCount() - 1);
        Host.run(800);
        assertEquals(24, list.getAdapter().getCount());
        assertTrue(Host.texts(newest).contains("武侠江湖"));
        assertTrue(Host.texts(newest).contains("2016/07/21 首发"));
    }
}
