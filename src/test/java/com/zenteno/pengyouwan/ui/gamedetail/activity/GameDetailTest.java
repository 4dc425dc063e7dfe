/*
 * Exercises GameDetailActivity against the local backend. The tests cover loading a game's detail
 * and caching it in the gamedetail table, the notice for an offline game, screenshots, collecting
 * after a login dialog, likes, the share dialog, and downloads. open starts the page as the game
 * lists do and waits until its content or a new dialog appears; the other helpers read the cache,
 * read a TextView and click a share target. The download tests record DownloadState events from
 * the app's EventBus, prepare a partial file and its app.download2 chunk records by hand, and
 * compare the finished file with the bytes the server serves.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.ui.personalcenter.activity.CollectionActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;

import account.UserSession;
import app.download.DownloadState;
import data.GameDatabaseHelper;
import host.Backend;
import host.Host;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** A game's detail, screenshots, collect, like and share, download and install. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Opens a game's detail as the lists do and waits for the server's detail. */
    public static AppCompatActivity open(int gameId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra(GameDetailActivity.EXTRA_GAME_ID, gameId);
        // The latest dialog is remembered before the start, so any new dialog, such as the offline
        // notice, also ends the wait. The result of runUntil is ignored: a page that never loads
        // returns after 10 seconds, and the caller's assertions then fail.
        Dialog before = ShadowDialog.getLatestDialog();
        AppCompatActivity detail = Host.start(intent);
        Host.runUntil(() -> detail.findViewById(R.id.layout_space).getVisibility() == View.VISIBLE
                || ShadowDialog.getLatestDialog() != before, 10000);
        return detail;
    }

    static boolean cached(int gameId) {
        // Returns whether at least one gamedetail row exists for the id; the cursor is closed in
        // finally even if getCount throws.
        Cursor cursor = GameDatabaseHelper.getDatabase(RuntimeEnvironment.getApplication())
                .query("select * from gamedetail where gameid = ?", new String[]{String.valueOf(gameId)});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void shareTo(GridView targets, int position) throws InterruptedException {
        // performItemClick needs the child view at that position; the 50 ms run gives the click
        // handler looper time before its toast or the clipboard is read.
        targets.performItemClick(targets.getChildAt(position), position, position);
        Host.run(50);
    }

    /** With the host's real graphics (as the launcher's), where the page could open scrolled down. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailShowsEverySectionAndIsCached() throws Exception {
        // Every section heading and detail value must be among the page's texts; the whole list is
        // the failure message, so a miss shows what was there.
        Activity detail = open(1);

        List<String> texts = Host.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("龙城霸业", "186.5M", "尚未安装游戏",
                "3月1日10:00开启新服“龙腾四海”", "游戏充值", "官方渠道充值9.5折", "游戏截图", "角色扮演",
                "版本：1.6.2  更新时间：2017-02-20", "同类游戏", "该公司的其它游戏", "安装了该游戏的用户还安装了")));
        // After 300 ms the scroll view must still be at offset 0, and the detail row must reach
        // the cache within 3 seconds.
        Host.run(300);
        assertEquals("the page opens at its top", 0, detail.findViewById(R.id.layout_scroll).getScrollY());
        assertTrue(Host.runUntil(() -> cached(1), 3000));
    }

    @Test
    public void offlineGameShowsOnlyTheNoticeAndIsNotCached() throws Exception {
        // For game 13 the page shows only the notice dialog, not the game, writes nothing to the
        // cache, and finishes once the dialog's OK button is tapped.
        Activity detail = open(13);

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(Host.texts(notice.getWindow().getDecorView()).contains("该游戏已下架"));
        assertFalse(Host.texts(detail).contains("宫廷秘史"));
        Host.run(300);
        assertFalse(cached(13));
        Host.tap(notice.findViewById(R.id.tv_2btn_dialog_ok_btn));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void screenshotOpensFullScreenAtThatPicture() throws Exception {
        Activity detail = open(1);
        RecyclerView shots = (RecyclerView) detail.findViewById(R.id.view_autoscroll);
        // The item at position 2 is scrolled into view first, because
        // findViewHolderForAdapterPosition returns null for items that are not laid out.
        shots.scrollToPosition(2);
        Host.run(100);

        Host.tap(shots.findViewHolderForAdapterPosition(2).itemView);
        Intent started = Host.nextStarted();
        assertEquals(ScreenShotActivity.class.getName(), started.getComponent().getClassName());
        Activity screenshots = Host.start(started);
        ViewPager pager = (ViewPager) screenshots.findViewById(R.id.view_pager);
        // The full-screen pager holds all 4 screenshots and opens at index 2, the one that was
        // tapped.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void collectAsksLoginFirstThenTheCollectionListsTheGame() throws Exception {
        AppCompatActivity detail = open(5);

        // Tapping collect while signed out shows the fragment tagged "login"; signing in through
        // its fields must leave a non-empty token.
        Host.tap(detail.findViewById(R.id.iv_game_favo));
        DialogFragment login = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("login");
        assertNotNull(login);
        ((EditText) login.getView().findViewById(R.id.edit_account)).setText("13800000004");
        ((EditText) login.getView().findViewById(R.id.edit_password)).setText("pass1234");
        Host.tap(login.getView().findViewById(R.id.btn_login));
        assertTrue(Host.runUntil(() -> !UserSession.getToken().isEmpty(), 8000));
        // the page takes the new user: no account of this game yet
        assertTrue(Host.runUntil(() -> detail.findViewById(R.id.tv_bind_account).isShown(), 5000));

        View favo = detail.findViewById(R.id.iv_game_favo);
        // This second tap, now signed in, collects game 5, and the collection page must then list
        // it.
        Host.tap(favo);
        assertTrue(Host.runUntil(favo::isClickable, 5000)); // the server has answered the collect
        Activity collection = Host.start(CollectionActivity.class);
        assertTrue(Host.runUntil(() -> Host.texts(collection).contains("萌宠大作战"), 5000));
    }

    @Test
    public void likeCountsOnTheServerAndShareCopiesTheLink() throws Exception {
        Host.login("13800000004", "pass1234");
        Activity detail = open(6);
        // The count is shown as a plus sign followed by the number, so "+12" parses to 12. One tap
        // must show "+13" at once, before any server answer.
        int likes = Integer.parseInt(text(detail, R.id.tv_favo_num).substring(1));

        Host.tap(detail.findViewById(R.id.layout_favo));
        assertEquals("+" + (likes + 1), text(detail, R.id.tv_favo_num));
        // After a second for the like request, game 6 is opened again, and its count must settle
        // at the raised value.
        Host.run(1000);
        // the second open shows its cached copy (from before the like) first, then the server's
        Activity again = open(6);
        assertTrue(Host.runUntil(() -> ("+" + (likes + 1)).equals(text(again, R.id.tv_favo_num)), 5000));

        // Share is opened from the first page; the dialog shows a heading followed by six targets
        // in a grid.
        Host.tap(detail.findViewById(R.id.tv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        GridView targets = (GridView) share.findViewById(R.id.gv_share);
        // the order the dialog's click handler acts on: chat, moments, Weibo, QQ, Qzone, link
        assertEquals(List.of("分享到", "微信好友", "朋友圈", "新浪微博", "QQ好友", "QQ空间", "复制链接"),
                Host.texts(share.getWindow().getDecorView()));
        // Position 0 answers with a toast asking for its app to be installed. Position 5 copies
        // the game's page link, built from the backend url and game id 6.
        shareTo(targets, 0);
        assertEquals("请先安装微信", Host.toast());
        shareTo(targets, 5);
        assertEquals("已复制到剪贴板", Host.toast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Backend.start().url() + "/h5/game-6.html", clipboard.getText().toString());
    }

    /** Keeps the download states that reach the app's event bus. */
    public static class StateRecorder {
        /**
         * Events in arrival order; the test reads the list only after it has seen the last state.
         */
        final List<DownloadState> states = new java.util.ArrayList<>();

        @Subscribe
        public void onState(DownloadState state) {
            states.add(state);
        }
    }

    @Test
    public void downloadHandsTheApkToTheInstallerAndASecondTapInstallsIt() throws Exception {
        Activity detail = open(2);
        DownloadButton button = (DownloadButton) detail.findViewById(R.id.btn_download);
        // The finished file is expected in the download directory, named after the package with
        // .apk.
        File apk = new File(DownloadManager.getInstance().getDownloadDir(), "com.example.xianjian.qy.apk");
        StateRecorder recorder = new StateRecorder();
        // The recorder joins the app component's bus before the tap so that the first state, 101,
        // is not missed, and it leaves the bus before the list is read.
        EventBus bus = XiaoPengApplication.getApp(detail).getAppComponent().getEventBus();
        bus.register(recorder);

        Host.tap(button);
        // The download ends by starting an install intent, awaited for up to 10 seconds; that
        // intent must view the file with the APK MIME type.
        Intent install = Host.awaitStarted(10000);
        // each state reaches the bus as it was sent: started (101) first, completed (105) last
        assertTrue(Host.runUntil(() -> !recorder.states.isEmpty()
                && recorder.states.get(recorder.states.size() - 1).getState() == 105, 3000));
        bus.unregister(recorder);
        assertEquals(101, recorder.states.get(0).getState());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Once complete, the button reports status 6, and a second tap starts the installer again
        // for the same file instead of downloading it again.
        assertEquals(6, button.getButtonStatus());
        assertTrue(apk.length() > 0);

        Host.tap(button);
        assertEquals(Uri.fromFile(apk), Host.nextStarted().getData());
        assertEquals(6, button.getButtonStatus());
    }

    @Test
    public void aStoppedDownloadShowsPausedAndResumesWhereItStopped() throws Exception {
        String url = Backend.start().url() + "/apk/com.example.feiche.uc.apk";
        byte[] served;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            served = in.readAllBytes();
        }
        // The served file is read once. The first half, by integer division (1001 bytes gives
        // 500), is written to disk as 'X' bytes with zeros after it. Chunk 0 is recorded as
        // finished up to that half; chunk 1 runs from the half to the end with 0 bytes done.
        int half = served.length / 2;
        app.download2.DownloadManager chunks = app.download2.DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        // what an earlier run left: the first half on disk (marked), its chunk records
        File apk = new File(DownloadManager.getInstance().getDownloadDir(), "com.example.feiche.uc.apk");
        byte[] partial = new byte[served.length];
        java.util.Arrays.fill(partial, 0, half, (byte) 'X');
        java.nio.file.Files.write(apk.toPath(), partial);
        // tagToKey turns the url into the key under which the chunk records are stored and later
        // checked.
        String key = DownloadManager.tagToKey(url);
        chunks.insert(new app.download2.DownloadInfo(0, key, url, 0, half, half));
        chunks.insert(new app.download2.DownloadInfo(1, key, url, half, served.length, 0));

        Activity detail = open(7);
        DownloadButton button = (DownloadButton) detail.findViewById(R.id.btn_download);
        // On opening, before any tap, the button already reports status 4 from the partial
        // records.
        assertEquals(4, button.getButtonStatus());

        Host.tap(button);
        assertNotNull(Host.awaitStarted(10000));
        byte[] done = java.nio.file.Files.readAllBytes(apk.toPath());
        assertEquals(served.length, done.length);
        // The 'X' bytes at both ends of the first half show that part was kept and not fetched
        // again; the second half must equal the server's bytes.
        assertEquals('X', done[0]);
        assertEquals('X', done[half - 1]);
        assertTrue(java.util.Arrays.equals(java.util.Arrays.copyOfRange(served, half, served.length),
                java.util.Arrays.copyOfRange(done, half, done.length)));
        assertTrue(chunks.isComplete(key));
    }

    @Test
    public void aRunningDownloadPausesKeepingItsOffsetAndResumesToTheEnd() throws Exception {
        String url = Backend.start().url() + "/apk/com.example.xingji.gs.apk";
        String key = DownloadManager.tagToKey(url);
        app.download2.DownloadManager chunks = app.download2.DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        Activity detail = open(4);
        DownloadButton button = (DownloadButton) detail.findViewById(R.id.btn_download);

        Host.tap(button);
        // Status 3 is awaited before the second tap stops the download; after that tap the task
        // must stop running and the button must reach status 4.
        assertTrue(Host.runUntil(() -> button.getButtonStatus() == 3, 5000));
        Host.tap(button);
        assertTrue(Host.runUntil(() -> !DownloadManager.getInstance().isTaskRunning(url), 3000));
        assertTrue(Host.runUntil(() -> button.getButtonStatus() == 4, 5000));
        // Sums the finished bytes and end minus start over all chunks, for example 300 of 1000;
        // the result must be partial, above 0 and below the total.
        long finished = 0;
        long total = 0;
        for (app.download2.DownloadInfo part : chunks.getDownloads(key)) {
            finished += part.getFinished();
            total += part.getEnd() - part.getStart();
        }
        assertTrue(finished + " of " + total, finished > 0 && finished < total);
        assertFalse(chunks.isComplete(key));

        // A third tap resumes the download. The install intent must point at the file, the file
        // must match the served bytes exactly, and the chunk records must report the download as
        // complete.
        Host.tap(button);
        Intent install = Host.awaitStarted(8000);
        File apk = new File(DownloadManager.getInstance().getDownloadDir(), "com.example.xingji.gs.apk");
        assertEquals(Uri.fromFile(apk), install.getData());
        byte[] served;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue(java.util.Arrays.equals(served, java.nio.file.Files.readAllBytes(apk.toPath())));
        assertTrue(chunks.isComplete(key));
        assertEquals(6, button.getButtonStatus());
    }
}
