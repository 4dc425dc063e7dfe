/*
 * Logs in as an account that already has collected games and opens the collection screen from the
 * mine tab. Tapping a collected game must start GameDetailActivity with that game's id. The server
 * starts once per class, and Host.newProcess runs before each test.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import static com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterTest.openMine;

/** The collected games, each opening its detail page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CollectionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void collectedGamesOpenTheirDetail() throws Exception {
        Host.login("13800000001", "pass1234");
        MainActivity main = openMine();
        Host.tap(main.findViewById(R.id.layout_collection));
        CollectionActivity collection = Host.start(Host.nextStarted());
        // The list fills only after the server replies, so the test waits up to 5000 ms for the
        // game title before checking the page title.
        assertTrue(Host.runUntil(() -> Host.texts(collection).contains("龙城霸业"), 5000));
        assertTrue(Host.texts(collection).contains("我的收藏"));

        Host.tapText(collection, "龙城霸业");
        Intent detail = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // With the default of 0, a missing extra fails this check, since the expected id is 1.
        assertEquals(1, detail.getIntExtra("game_id", 0));
    }
}
