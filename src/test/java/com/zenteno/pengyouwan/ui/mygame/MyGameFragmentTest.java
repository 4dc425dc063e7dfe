/*
 * Tests the third main tab, which lists games found installed on the device or lying in the
 * download folder, and the popup menu on each game. install registers a package and its launcher
 * activity with Robolectric's package manager. openMyGames sets the first-run flag to false,
 * starts StartActivity, starts the activity it launches and opens that tab. The downloaded game
 * comes from the real download path, started from a detail page before the tab is opened. The
 * ordering rule is checked directly on MyGameAdapter, without any activity.
 */
package com.zenteno.pengyouwan.ui.mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mygame.MyGameInfo;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailTest;
import com.zenteno.pengyouwan.ui.mygame.adapter.MyGameAdapter;
import com.zenteno.pengyouwan.ui.start.StartActivity;

import host.Backend;
import host.Host;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** My games, the installed and downloaded games with their menu. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyGameFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** A game installed on the device, with its launcher activity. */
    static void install(String pkg) {
        // Only the package name is filled in, on both the package info and its application info.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The launcher component is pkg + ".Main"; a MAIN/LAUNCHER filter is attached to it so the
        // start test can expect the menu's intent to name it.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Starts the app from its launcher, opens the 我的游戏 tab and waits until it lists the game. */
    static Activity openMyGames(String game) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        // Marks the app as already run, so that StartActivity moves on to another activity, which
        // awaitStarted then picks up.
        app.getSharedPreferences("StartActivity_DataSet", 0).edit()
                .putBoolean("StartActivity_IS_FST_RUNNING_APP", false).commit();
        Host.start(new Intent(app, StartActivity.class));
        // Waits up to 8000 ms for the start screen to launch its next activity, then starts that
        // activity and uses it as the main screen.
        Activity main = Host.start(Host.awaitStarted(8000));
        Host.tap(main.findViewById(R.id.ll_main_tab3));
        assertTrue(Host.runUntil(() -> Host.texts(main).contains(game), 5000));
        return main;
    }

    /** Opens the popup menu of the list's first game. */
    static PopupWindow menuOfFirstGame(Activity main) {
        RecyclerView games = (RecyclerView) main.findViewById(R.id.rv_mygame_list);
        // Adapter position 1 holds the first game in this list; the tap goes to its point view,
        // which opens the popup.
        Host.tap(games.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_mygame_point));
        // The popup is read back through the application shadow as the latest one shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void myGamesListsTheInstalledGameAndItsMenuStartsIt() throws Exception {
        install("com.example.sanguo.pyw");
        Activity main = openMyGames("三国群英传奇");

        PopupWindow menu = menuOfFirstGame(main);
        TextView action = (TextView) menu.getContentView().findViewById(R.id.tv_popup_button1);
        assertEquals("开始游戏", action.getText().toString());
        Host.tap(action);
        Intent started = Host.nextStarted();
        // The start action must target the launcher component that install registered.
        assertEquals(new ComponentName("com.example.sanguo.pyw", "com.example.sanguo.pyw.Main"), started.getComponent());
    }

    @Test
    public void aDownloadedGameIsListedAndItsMenuInstallsOrDeletesThePackage() throws Exception {
        // Opens game 8's detail page and starts its download from there.
        Activity detail = GameDetailTest.open(8);
        Host.tap(detail.findViewById(R.id.btn_download));
        File apk = new File(DownloadManager.getInstance().getDownloadDir(), "com.example.wuxia.yq.apk");
        // Waits up to 15000 ms for the installer start; its data must be the file uri of the apk
        // in the download folder.
        assertEquals(Uri.fromFile(apk), Host.awaitStarted(15000).getData());
        Activity main = openMyGames("武侠江湖");

        PopupWindow menu = menuOfFirstGame(main);
        TextView install = (TextView) menu.getContentView().findViewById(R.id.tv_popup_button1);
        TextView delete = (TextView) menu.getContentView().findViewById(R.id.tv_popup_button2);
        // A game that is downloaded but not installed offers two actions: install, and delete the
        // package.
        assertEquals(List.of("安装", "删除安装包"), List.of(install.getText().toString(), delete.getText().toString()));
        Host.tap(install);
        Intent installer = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(Uri.fromFile(apk), installer.getData());

        // Opens a new popup for the delete action.
        Host.tap(menuOfFirstGame(main).getContentView().findViewById(R.id.tv_popup_button2));
        // Deleting removes the file and clears the download manager's record of a finished
        // download for that package and url.
        assertFalse(apk.exists());
        assertFalse(DownloadManager.getInstance().isDownloadComplete("com.example.wuxia.yq",
                Backend.start().url() + "/apk/com.example.wuxia.yq.apk"));
    }

    /**
     * Builds a game with the given id and install flag, a name and package made from the id, and
     * the given time; the other fields are blank or 0.
     */
    static MyGameInfo game(String id, long time, boolean installed) {
        MyGameInfo game = MyGameInfo.create(id, "game " + id, "", "", "pkg" + id, 0);
        game.setTime(time);
        game.setInstall(installed);
        return game;
    }

    @Test
    public void newestGamesComeFirstAndInstalledGamesLast() {
        // Times are 100, 200, 300, 400 and 50; games 1 and 3 are installed.
        List<MyGameInfo> list = new ArrayList<>(Arrays.asList(game("1", 100, true), game("2", 200, false),
                game("3", 300, true), game("4", 400, false), game("5", 50, false)));

        // The order is read back from list itself, so setGames must reorder the caller's list in
        // place.
        new MyGameAdapter(RuntimeEnvironment.getApplication()).setGames(list);

        List<String> order = new ArrayList<>();
        for (MyGameInfo game : list) {
            order.add(game.game_id());
        }
        // Not installed first, newest first: 4 (400), 2 (200), 5 (50); then installed, newest
        // first: 3 (300), 1 (100).
        assertEquals(Arrays.asList("4", "2", "5", "3", "1"), order);
    }
}
