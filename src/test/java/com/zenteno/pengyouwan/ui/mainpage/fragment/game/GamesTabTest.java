/*
 * Opens the second main tab and checks the modules the server sends for it, the first entry of two
 * of them, and that tapping a recommended game opens its detail page with the game id. Positions
 * are read from the flat list that Host.texts returns, so a module's first game is the text right
 * after its title.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import host.Backend;
import host.Host;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The games tab ("分类") with its recommend, 6-game, video and description modules. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GamesTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void gamesTabShowsItsModulesAndOpensARecommendedGame() throws Exception {
        Activity main = Host.start(MainActivity.class);
        Host.tap(main.findViewById(R.id.ll_main_tab2));
        // Waits up to 12000 ms for the description module's title before the other modules are
        // read.
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("新游介绍"), 12000));
        List<String> texts = Host.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("小编推荐", "分类精选", "策略卡牌", "游戏视频", "新游介绍")));
        // the recommend module shows list 1 (热门推荐) from its first game
        assertEquals("龙城霸业", texts.get(texts.indexOf("小编推荐") + 1));
        // the video module: games with a video, most downloaded first
        assertEquals("萌宠大作战", texts.get(texts.indexOf("游戏视频") + 1));

        // Any view that shows this text takes the tap; the intent must name GameDetailActivity and
        // game id 1.
        Host.tapText(main, "龙城霸业");
        Intent detail = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra(GameDetailActivity.EXTRA_GAME_ID, 0));
    }
}
