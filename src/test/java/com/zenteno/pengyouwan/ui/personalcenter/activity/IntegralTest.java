/*
 * Registers a new user, signs in from the mine tab and follows the sign-in page to the points
 * screen. There it checks the points, the ranking rows and the rank text, then opens the rules
 * dialog from the title bar. The first tap on the sign button shows a dialog, which is dismissed
 * through its ticket view. Only the second tap starts SignInActivity.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.IntegralRulesDialog;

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

/** Points, the ranking and the rules, from the sign-in page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IntegralTest {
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
    public void signedUserSeesPointsRankingAndRules() throws Exception {
        RegisterActivityTest.register(server, "13715150003", "abc123");
        MainActivity main = openMine();
        Host.tap(main.findViewById(R.id.btn_sign));
        // The dialog appears only after the server answers the sign-in, hence the wait.
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_ticket));
        Host.tap(main.findViewById(R.id.btn_sign));
        SignInActivity signIn = Host.start(Host.nextStarted());
        Host.tap(signIn.findViewById(R.id.btn_experience));

        IntegralActivity integral = Host.start(Host.nextStarted());
        // The ranking rows come from the server, so the screen is read only once a known row has
        // arrived.
        assertTrue(Host.runUntil(() -> Host.texts(integral).contains("老王"), 5000));
        List<String> texts = Host.texts(integral);
        // A new user who signed in once holds one point. On failure, the message lists every text
        // so that the missing one can be seen.
        assertTrue(texts.toString(), texts.containsAll(List.of("我的积分：1", "1", "老王", "760", "鹏鹏")));
        String rank = ((TextView) integral.findViewById(R.id.tv_my_rank)).getText().toString();
        // Only the format is checked, because the rank depends on the other users on the server.
        assertTrue(rank, rank.matches("第\\d+名"));

        Host.tap(integral.findViewById(R.id.tv_title_right));
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof IntegralRulesDialog, 5000));
        // The dialog's first two texts must be its title and the rule for daily sign-in points.
        assertEquals(List.of("签到得积分", "每日签到，获得与连续签到天数相同的积分。"), dialogTexts().subList(0, 2));
    }
}
