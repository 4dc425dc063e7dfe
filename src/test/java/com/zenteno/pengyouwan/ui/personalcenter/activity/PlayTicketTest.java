/*
 * Checks the play-ticket screen opened from the personal centre and the ticket help dialog on the
 * home feed, each against the server started once for the class. The first test registers a new
 * user, waits for the question list, and then expects a balance of 0 and the full set of labels
 * and answers. The second logs in an existing account, waits until the feed's question icon is
 * shown, taps it, and reads the dialog's title and explanation in order.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.MainpageTicketDialog;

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

/** The play tickets ("玩票") page, and the ticket explanation on the home feed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayTicketTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    @Test
    public void ticketsPageShowsTheBalanceAndTheQuestions() throws Exception {
        RegisterActivityTest.register(server, "13715150006", "abc123");
        MainActivity main = openMine();
        Host.tapText(main, "玩票");
        PlayTicketActivity tickets = Host.start(Host.nextStarted());
        // The questions arrive after the screen starts, so one of them is awaited before the
        // balance and the full text list are read.
        assertTrue(Host.runUntil(() -> Host.texts(tickets).contains("Q:   什么是玩票？"), 5000));
        assertEquals("0", ((TextView) tickets.findViewById(R.id.tv_my_ticket)).getText().toString());
        List<String> texts = Host.texts(tickets);
        // Passing texts.toString() as the failure message shows every text that was found when one
        // of them is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("我的玩票", "可用玩票：", "Q:   怎样获得玩票？",
                "每日签到。\n完成任务。\n充值指定游戏返玩票。\n邀请好友注册。")));
    }

    @Test
    public void homeFeedExplainsTickets() throws Exception {
        Host.login("13800000002", "pass1234");
        MainActivity main = Host.start(MainActivity.class);
        // The icon can be absent while the feed is still loading, hence the null check before
        // isShown.
        assertTrue(Host.runUntil(() -> main.findViewById(R.id.iv_ticket_question_icon) != null
                && main.findViewById(R.id.iv_ticket_question_icon).isShown(), 5000));
        Host.run(500);
        Host.tap(main.findViewById(R.id.iv_ticket_question_icon));
        // The tap must open this specific dialog type, not just any dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MainpageTicketDialog);
        assertEquals(List.of("玩票是什么？", "玩票可在充值时抵扣现金，10玩票抵1元。签到、做任务、充值都能得到玩票。"), dialogTexts());
    }
}
