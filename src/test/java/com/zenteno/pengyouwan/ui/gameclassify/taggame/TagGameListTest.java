/*
 * Opens the detail page of game 3, taps its 策略 tag and checks that the page this starts is
 * TagGameListActivity. That page must show the tag and the games the backend serves for it, but
 * not a game without the tag. The backend is started once for the class, and each test begins with
 * Host.newProcess.
 */
package com.zenteno.pengyouwan.ui.gameclassify.taggame;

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

/** The games of one tag, opened from a tag on a game's detail page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TagGameListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void aTagOnTheDetailListsTheGamesWithThatTag() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class);
        intent.putExtra(GameDetailActivity.EXTRA_GAME_ID, 3);
        Activity detail = Host.start(intent);
        // The tag text appears only after the server's detail has loaded, so the test waits for it
        // before tapping.
        assertTrue(Host.runUntil(() -> Host.texts(detail).contains("策略"), 5000));

        Host.tapText(detail, "策略");
        // Host.nextStarted returns the intent the tap asked to start, and Host.start then creates
        // the tag page from that intent.
        Activity tag = Host.start(Host.nextStarted());
        assertEquals(TagGameListActivity.class, tag.getClass());
        // tag 3 策略: 三国群英传奇, 星际远征, 海岛求生
        assertTrue(Host.runUntil(() -> Host.texts(tag).contains("海岛求生"), 5000));
        List<String> texts = Host.texts(tag);
        assertTrue(texts.contains("策略"));
        assertTrue(texts.contains("三国群英传奇") && texts.contains("星际远征"));
        assertFalse(texts.contains("龙城霸业"));
    }
}
