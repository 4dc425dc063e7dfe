/*
 * Follows the games tab to the video list and checks two ways out of its first row. The cover
 * starts PlayerActivity with the video's title and url, and the player's WebView loads that url.
 * The game part of the row opens that game's detail page. Both are read from the first child of
 * the RecyclerView once the list shows its first game.
 */
package com.zenteno.pengyouwan.ui.mainpage.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.PlayerActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The game videos list, the player, and the game row's way to the detail. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void aVideoPlaysInThePlayerAndItsGameRowOpensTheDetail() throws Exception {
        Activity main = Host.start(MainActivity.class);
        Host.tap(main.findViewById(R.id.ll_main_tab2));
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("游戏视频"), 8000));
        Host.tapText(main, "游戏视频");
        Activity videos = Host.start(Host.nextStarted());
        // An exact class match: a subclass of VideoListActivity would fail this check.
        assertEquals(VideoListActivity.class, videos.getClass());
        assertTrue(Host.runUntil(() -> Host.texts(videos).contains("萌宠大作战"), 5000));

        RecyclerView list = (RecyclerView) videos.findViewById(R.id.swipe_target);
        // the user taps the cover: the nearest clickable view that holds it takes the tap
        android.view.View cover = list.getChildAt(0).findViewById(R.id.iv_video_pic);
        // Climbs the parent chain from the cover image to the first view that is clickable.
        while (!cover.isClickable()) {
            cover = (android.view.View) cover.getParent();
        }
        Host.tap(cover);
        Intent play = Host.nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("萌宠大作战", play.getStringExtra("title"));
        // The player is actually started so that its WebView's load can be checked.
        Activity player = Host.start(play);
        WebView web = (WebView) player.findViewById(R.id.view_player);
        // shadowOf exposes the last URL handed to the WebView, which must be the url from the
        // intent.
        assertEquals(play.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertTrue(play.getStringExtra("url").length() > 0);

        // The same first row, a different part of it: the detail layout, which must open game 5.
        Host.tap(list.getChildAt(0).findViewById(R.id.layout_video_detail));
        Intent detail = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra(GameDetailActivity.EXTRA_GAME_ID, 0));
    }
}
