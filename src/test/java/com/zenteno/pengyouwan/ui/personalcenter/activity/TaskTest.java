/*
 * Checks the task list and claiming a task's reward, against the server started once for the
 * class. openTasks registers a user and signs in through the app's data manager so that the
 * sign-in task counts as done, then opens the task screen from the personal centre. statusOf finds
 * a task's row by its name and returns that row's status button. One test claims the sign-in
 * reward through its dialog; the other checks that a task not yet done, and a task already
 * claimed, open no new dialog.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import static com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterTest.dialogTexts;
import static com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterTest.openMine;

/** The task list and claiming a reward, once. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** A new user who has signed in today (so the sign-in task is done), on the task list. */
    private static TaskActivity openTasks(String mobile) throws Exception {
        RegisterActivityTest.register(server, mobile, "abc123");
        // The sign-in call is blocked on with toBlocking().first(), so it has completed before the
        // task list is fetched and the sign-in task already shows as done.
        XiaoPengApplication.getApp(RuntimeEnvironment.getApplication()).getAppComponent().dataManager()
                .signIn(UserSession.getToken(), "2017-03-01", UserSession.getUserName()).toBlocking().first();
        MainActivity main = openMine();
        Host.tapText(main, "任务");
        TaskActivity tasks = Host.start(Host.nextStarted());
        assertTrue(Host.runUntil(() -> Host.texts(tasks).contains("今日签到"), 5000));
        Host.run(200);
        return tasks;
    }

    /** The status button of the task's row. */
    private static View statusOf(TaskActivity tasks, String content) {
        // Unlike NewsCenterTest.row, a missing task throws with all of the screen's texts, so the
        // failure shows what was listed.
        RecyclerView list = (RecyclerView) tasks.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = (TextView) row.findViewById(R.id.tv_task_name);
            if (name != null && content.equals(name.getText().toString())) {
                return row.findViewById(R.id.btn_task_status);
            }
        }
        throw new AssertionError("no task " + content + " in " + Host.texts(tasks));
    }

    @Test
    public void claimTheRewardOfADoneTask() throws Exception {
        TaskActivity tasks = openTasks("13715150004");
        List<String> texts = Host.texts(tasks);
        // The three texts starting at the in-progress header must be that header, the sign-in task
        // and its reward of 5 tickets, in that order.
        assertEquals(List.of("进行中", "今日签到", "5玩票"), texts.subList(texts.indexOf("进行中"), texts.indexOf("进行中") + 3));

        Host.tap(statusOf(tasks, "今日签到"));
        // The reward dialog shows its title, the task name, the way back to the list, and the
        // claim text.
        assertEquals(List.of("恭喜你完成任务", "今日签到", "任务列表", "领取5玩票"), dialogTexts());
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_ticket));
        assertTrue(Host.runUntil(() -> "已完成".equals(((TextView) statusOf(tasks, "今日签到")).getText().toString()), 5000));
    }

    @Test
    public void onlyADoneUnclaimedTaskOffersItsReward() throws Exception {
        TaskActivity tasks = openTasks("13715150005");
        // getLatestDialog returns the last dialog shown, so the same object after a tap means the
        // tap opened none.
        Dialog before = ShadowDialog.getLatestDialog();
        Host.tap(statusOf(tasks, "绑定QQ号"));
        // The QQ binding task is not done, so its button opens no reward dialog.
        assertSame(before, ShadowDialog.getLatestDialog());

        Host.tap(statusOf(tasks, "今日签到"));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_ticket));
        assertTrue(Host.runUntil(() -> "已完成".equals(((TextView) statusOf(tasks, "今日签到")).getText().toString()), 5000));
        Dialog claimed = ShadowDialog.getLatestDialog();
        Host.tap(statusOf(tasks, "今日签到"));
        // Once claimed, the button reads as completed and tapping it again opens nothing new.
        assertSame(claimed, ShadowDialog.getLatestDialog());
    }
}
