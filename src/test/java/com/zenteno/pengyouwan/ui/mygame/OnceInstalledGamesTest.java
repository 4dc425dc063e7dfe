/*
 * Signs in a user, takes the activity launched after login as the main screen, and follows the
 * my-games entry for once-installed games into a vertical game list. That list must show the one
 * game recorded for this user and must not show another game from the catalogue.
 */
package com.zenteno.pengyouwan.ui.mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameListActivity;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The games the signed-in user once installed (my games -> key -100000). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnceInstalledGamesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void myGamesOpensTheGamesIOnceInstalled() throws Exception {
        // Marks the first run as done before anything starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("StartActivity_DataSet", 0).edit()
                .putBoolean("StartActivity_IS_FST_RUNNING_APP", false).commit();
        Host.login("13800000001", "pass1234");
        // awaitStarted takes the activity launched after login, waiting up to 8000 ms, and it is
        // started as the main screen.
        Activity main = Host.start(Host.awaitStarted(8000));
        Host.tap(main.findViewById(R.id.ll_main_tab3));
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("曾安装游戏"), 5000));

        Host.tapText(main, "曾安装游戏");
        Activity list = Host.start(Host.nextStarted());
        // An exact class match: the entry must open VerticalGameListActivity itself.
        assertEquals(VerticalGameListActivity.class, list.getClass());
        // 13800000001 once installed com.example.sanguo.pyw only
        assertTrue(Host.runUntil(() -> Host.texts(list).contains("三国群英传奇"), 5000));
        // The list screen also shows the entry's name.
        assertTrue(Host.texts(list).contains("曾安装游戏"));
        // A catalogue game this user never installed must not appear.
        assertFalse(Host.texts(list).contains("龙城霸业"));
    }
}
