/*
 * Opens game 1's detail page directly by intent and waits for its list titles. It taps each of two
 * titles and starts the intent each tap produced. The same detail activity is tapped again after
 * the first list has opened. Each list must show its own games and not the other list's.
 */
package com.zenteno.pengyouwan.ui.gamedetail.recommond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;

import host.Backend;
import host.Host;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Related games, opened from a title of the detail page's game lists. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecommendTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the backend once for the class.
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void eachListTitleOpensItsKindOfRelatedGames() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class);
        intent.putExtra(GameDetailActivity.EXTRA_GAME_ID, 1);
        Activity detail = Host.start(intent);
        assertTrue(Host.runUntil(() -> Host.texts(detail).contains("该公司的其它游戏"), 5000));

        Host.tapText(detail, "该公司的其它游戏");
        // The intent the tap produced is started by the test itself.
        Activity company = Host.start(Host.nextStarted());
        assertEquals(RecommendActivity.class, company.getClass());
        assertTrue(Host.runUntil(() -> Host.texts(company).contains("海岛求生"), 5000));
        List<String> texts = Host.texts(company);
        assertTrue(texts.contains("三国群英传奇"));
        assertFalse(texts.contains("武侠江湖"));

        Host.tapText(detail, "同类游戏");
        Activity same = Host.start(Host.nextStarted());
        assertTrue(Host.runUntil(() -> Host.texts(same).contains("武侠江湖"), 5000));
        // 武侠江湖 is shown by now, so the list has loaded when the absence of 海岛求生 is checked.
        assertFalse(Host.texts(same).contains("海岛求生"));
    }
}
