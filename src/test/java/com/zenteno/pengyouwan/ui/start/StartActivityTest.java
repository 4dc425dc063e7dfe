/*
 * Drives StartActivity through its launch paths. A first run leads to the guide while an ad is
 * fetched into the cache. A later run shows the cached ad with its skip countdown. Another run has
 * no ad at all, and another must first ask for permissions. The server is kept in a static field
 * so that a test can change its seed data, and that test must restore it. Each test grants or
 * withholds the two runtime permissions, starts the launcher through Host and reads which activity
 * it asks to start next.
 */
package com.zenteno.pengyouwan.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.guide.WelcomeActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import host.Backend;
import host.Host;
import server.StandInServer;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Launching the app (splash, ad from the server, permissions, the 3 s skip).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartActivityTest {
    /**
     * Granting both of these before the launch lets the launcher go on without a permission
     * request, as the last test shows by withholding them.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * The same instance that Backend returns to every class, so a setSeed change stays visible to
     * later tests unless it is put back.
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

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * First launch: the guide, while the server's ad is fetched and stored. Next launch: that ad
     * with the skip countdown; tapping it enters MainActivity, which opens the ad's game.
     */
    @Test
    public void launchShowsGuideThenCachedAdWhoseTapOpensItsGame() throws Exception {
        // Permissions are granted before the start, so no request intent is queued ahead of the
        // guide.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        Host.start(StartActivity.class);
        // Waits up to 6 s, because the guide only follows the splash countdown.
        Intent guide = Host.awaitStarted(6000);
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
        // The cache file the app writes for the served ad; its appearance means the background
        // fetch and store have finished.
        File ad = new File(app().getCacheDir(), "AD_CACHE/ad-201703");
        assertTrue("the ad is stored", Host.runUntil(ad::exists, 5000));

        // A second launch in the same process; this time it takes the ad path instead of the
        // guide.
        StartActivity start = Host.start(StartActivity.class);
        View skip = start.findViewById(R.id.tv_start_jump_btn);
        assertTrue(Host.runUntil(() -> skip.getVisibility() == View.VISIBLE, 3000));
        assertEquals(View.VISIBLE, start.ivStartAdShower.getVisibility());
        assertTrue("the ad image is loaded", Host.runUntil(() -> start.ivStartAdShower.getDrawable() != null, 2000));
        // Read right after the skip button becomes visible, before a full looper second passes, so
        // the countdown still shows its starting value.
        assertEquals("跳过 3", start.tvStartJumpBtn.getText().toString());

        // The ad tap must start MainActivity and finish the launcher; MainActivity, once run, goes
        // on to start GameDetailActivity within 5 s.
        start.ivStartAdShower.performClick();
        Intent main = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(start.isFinishing());
        Host.start(main);
        Intent detail = Host.awaitStarted(5000);
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /**
     * Without an ad (none cached, none on the server) the splash ends by itself after 3 s;
     * "跳过" enters at once, no ad flag.
     */
    @Test
    public void splashEndsAfterThreeSecondsOrOnSkip() throws Exception {
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // Marks the app as already run, so that the launcher skips the guide.
        app().getSharedPreferences("StartActivity_DataSet", 0).edit()
                .putBoolean("StartActivity_IS_FST_RUNNING_APP", false).commit();
        // An empty ad id leaves the server without an ad for this block; setSeed returns the old
        // value, which the finally block restores so that later tests see the ad again.
        Object adId = server.setSeed("ad", "ad_id", "");
        try {
            StartActivity start = Host.start(StartActivity.class);
            // After 2 s nothing may have started yet; the rest of the countdown must then start
            // MainActivity within the next 5 s.
            Host.run(2000);
            assertNull(Host.nextStarted());
            Intent main = Host.awaitStarted(5000);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        } finally {
            server.setSeed("ad", "ad_id", adId);
        }

        // The server's ad is restored for this launch, but the skip is clicked before any looper
        // time runs.
        StartActivity again = Host.start(StartActivity.class);
        again.findViewById(R.id.tv_start_jump_btn).performClick();
        Intent skipped = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), skipped.getComponent().getClassName());
        // The extras are null when nothing was put; either way the ad action key must be absent.
        assertTrue(skipped.getExtras() == null || !skipped.getExtras().containsKey("ADManager_ACTION"));
        // 3.5 s covers the whole countdown, so any intent now would come from a timer still
        // running after the skip.
        Host.run(3500);
        assertNull("the cancelled countdown enters a second time", Host.nextStarted());
    }

    /** Missing permissions are asked for; the splash waits for the answer before its countdown. */
    @Test
    public void splashWaitsForThePermissionAnswer() throws Exception {
        StartActivity start = Host.start(StartActivity.class);
        // Without the grants, the launcher asks for them as it is created.
        assertNotNull(shadowOf(start).getLastRequestedPermission());
        // Popped so that the null check below sees only what the launcher itself starts.
        Host.nextStarted(); // the system's permission screen
        // 3.5 s is longer than the countdown; nothing starting shows that the countdown has not
        // begun.
        Host.run(3500);
        assertNull(Host.nextStarted());

        shadowOf(app()).grantPermissions(PERMISSIONS);
        // Delivers the answer to the activity directly, with both permissions granted, after the
        // shadow grants were set to match.
        start.onRequestPermissionsResult(161, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = Host.awaitStarted(6000);
        // The guide follows, as on a first launch, since this test did not set the already-run
        // flag.
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
