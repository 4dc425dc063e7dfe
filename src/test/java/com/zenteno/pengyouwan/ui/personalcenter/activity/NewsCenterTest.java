/*
 * Drives the message centre end to end in Robolectric, against the server that Backend.start()
 * starts once for the class. openNews registers a fresh user, opens the centre from the personal
 * centre's news entry and waits for the list to load. row looks up a message's title among the
 * list's laid-out rows, so the tests can check its colour or climb to its row. One test reads a
 * message, which turns its title from the unread colour to the read colour and opens its web page,
 * then opens a game message's detail screen. The other test deletes a message by long press and
 * checks that it stays gone on later screens, whichever of the local cache and the server fills
 * them.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import account.UserSession;
import host.Backend;
import host.Host;
import server.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import static com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterTest.dialogTexts;
import static com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterTest.openMine;

/** The message centre: list, read, open the message's page or game, delete. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewsCenterTest {
    /**
     * The three message texts the list for a new user must hold; row and the text checks match
     * them exactly.
     */
    private static final String WELCOME = "注册成功！签到、做任务可以获得玩票，充值时抵扣现金。";
    private static final String ACTIVITY = "3月1日至3月31日，指定游戏充值返玩票。";
    private static final String GAME = "新服“青云之上”已开启，快来体验。";
    /**
     * Set once in startServer and shared by every test of the class: for registration and SMS
     * codes, and as the base of the expected page URL.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** A new user's message centre, opened from the personal centre. */
    private static NewsCenterActivity openNews(String mobile) throws Exception {
        // Each test passes its own mobile, because registration must succeed and
        // RegisterActivityTest shows that a taken mobile is refused.
        RegisterActivityTest.register(server, mobile, "abc123");
        MainActivity main = openMine();
        Host.tap(main.findViewById(R.id.layout_news));
        NewsCenterActivity news = Host.start(Host.nextStarted());
        // Only GAME is awaited here; callers check any other texts they need themselves.
        assertTrue(Host.runUntil(() -> Host.texts(news).contains(GAME), 5000));
        return news;
    }

    /**
     * Scans only the RecyclerView's current children, the rows that are laid out, and returns null
     * when no title matches; aDeletedMessageIsGoneForGood relies on that null to detect removal.
     */
    private static TextView row(NewsCenterActivity news, String content) {
        RecyclerView list = (RecyclerView) news.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_news_title);
            if (title != null && content.equals(title.getText().toString())) {
                return title;
            }
        }
        return null;
    }

    @Test
    public void readAMessageThenOpenItsPageAndItsGame() throws Exception {
        NewsCenterActivity news = openNews("13715150007");
        assertTrue(Host.texts(news).containsAll(List.of("消息中心", WELCOME, ACTIVITY, GAME)));
        // Both colours are read from the app's resources, so the checks hold if those colour
        // values change.
        int unread = news.getResources().getColor(R.color.color_333333);
        int read = news.getResources().getColor(R.color.color_888888);
        assertEquals(unread, row(news, ACTIVITY).getCurrentTextColor());

        Host.tapText(news, ACTIVITY);
        Intent page = Host.nextStarted();
        // The started intent is taken before the wait; the title's switch to the read colour is
        // awaited because it may come after the tap returns.
        assertTrue(Host.runUntil(() -> row(news, ACTIVITY).getCurrentTextColor() == read, 5000));
        H5PageActivity h5 = Host.start(page);
        assertTrue(Host.texts(h5).contains("充值返玩票活动开启"));
        WebView web = (WebView) h5.findViewById(R.id.h5_webView);
        // The loaded URL must be the server's base URL followed by the message's page path.
        assertEquals(server.url() + "/h5/notice-0301.html", shadowOf(web).getLastLoadedUrl());

        Host.tapText(news, GAME);
        Intent game = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        // The default of 0 makes a missing game_id extra fail the check instead of matching by
        // accident.
        assertEquals(2, game.getIntExtra("game_id", 0));
    }

    @Test
    public void aDeletedMessageIsGoneForGood() throws Exception {
        NewsCenterActivity news = openNews("13715150008");
        // The long click goes to the whole row, found by climbing up from the title's parent until
        // reaching the view whose parent is the RecyclerView.
        View welcome = (View) row(news, WELCOME).getParent();
        while (!(welcome.getParent() instanceof RecyclerView)) {
            welcome = (View) welcome.getParent();
        }
        welcome.performLongClick();
        assertEquals(List.of("删除"), dialogTexts());
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_remove_news));
        // row returning null means the list no longer lays out the deleted message, and the other
        // two must remain.
        assertTrue(Host.runUntil(() -> row(news, WELCOME) == null, 5000));
        assertTrue(Host.texts(news).containsAll(List.of(ACTIVITY, GAME)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the cache and the server answer a new screen in either order; once the server's list
        // is cached, both leave the message out
        Host.start(NewsCenterActivity.class);
        // The screen opened above only triggers a reload; the news table is polled by user id
        // until the cached data lacks WELCOME, and only then is a second screen opened, so its
        // contents no longer depend on whether the cache or the server answers first.
        assertTrue(Host.runUntil(() -> !Host.query("select data from news where userid = ?", UserSession.getUserId()).contains(WELCOME), 5000));
        NewsCenterActivity again = Host.start(NewsCenterActivity.class);
        assertTrue(Host.runUntil(() -> Host.texts(again).contains(GAME)
                && !Host.texts(again).contains(WELCOME), 5000));
    }
}
