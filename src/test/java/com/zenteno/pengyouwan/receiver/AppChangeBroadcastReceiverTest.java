/*
 * Drives the app from its start screen to the games tab of MainActivity, then installs and removes
 * one package through Robolectric's package manager shadow. Each change is handed to the receiver
 * the manifest declares for it, and the test checks that the on-screen game list,
 * XiaoPengApplication's package list and the names read through DalleVoImpl all follow the change.
 * The local backend is started once for the class, and each test first calls Host.newProcess.
 */
package com.zenteno.pengyouwan.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.start.StartActivity;

import dallevo.DalleVoImpl;
import host.Backend;
import host.Host;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Installs and removals of games reach the package lists, "my games" and its table. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppChangeBroadcastReceiverTest {
    /**
     * The package that is installed and later removed; the assertions expect the games tab to show
     * it under the title checked below.
     */
    private static final String GAME = "com.example.longcheng.pyw";

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /**
     * The system's broadcast after a package was installed or removed, handed to each receiver the
     * manifest declares for it, as the system does (Robolectric's own delivery drops the filter's
     * package scheme, so it would match none).
     */
    private static void packageChanged(String action, String pkg) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action, Uri.fromParts("package", pkg, null));
        // Asks the package manager which receivers match this action with a package: data URI.
        // Exactly one must match, so a manifest change that adds or drops a matching receiver
        // fails here instead of silently delivering to none.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        // Each match is created by its class name through its no-argument constructor, and its
        // onReceive is called directly on the test thread with the application as context.
        for (ResolveInfo receiver : receivers) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app, intent);
        }
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // Registers a minimal PackageInfo that carries only the package name, set both on it and
        // on its ApplicationInfo, which is all the later lookups need.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> myGames(MainActivity main) {
        // Reads every text shown in the games list view through Host.texts; the presence checks in
        // the test run against these strings.
        return Host.texts(main.findViewById(R.id.rv_mygame_list));
    }

    @Test
    public void installedGameShowsInMyGamesAndLeavesOnRemoval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the two runtime permissions and stores the first-run flag as false in the start
        // screen's preferences, so that StartActivity goes on to start MainActivity, which is
        // awaited for up to 8 seconds.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        app.getSharedPreferences("StartActivity_DataSet", 0).edit()
                .putBoolean("StartActivity_IS_FST_RUNNING_APP", false).commit();
        Host.start(new Intent(app, StartActivity.class));
        MainActivity main = Host.start(Host.awaitStarted(8000));
        // Opens the third tab; with no game installed yet, the empty-list layout must be showing
        // before anything is added.
        Host.tap(main.findViewById(R.id.ll_main_tab3));
        assertTrue(Host.runUntil(() -> main.findViewById(R.id.layout_no_game).isShown(), 5000));

        // As on a device, the package manager changes before the broadcast is delivered, so
        // whatever the receiver looks up already sees the new state; removal follows the same
        // order.
        install(GAME);
        packageChanged(Intent.ACTION_PACKAGE_ADDED, GAME);

        // The on-screen list updates asynchronously and is polled for up to 5 seconds; the two
        // package lists are checked once afterwards.
        assertTrue(Host.runUntil(() -> myGames(main).contains("龙城霸业"), 5000));
        assertTrue(XiaoPengApplication.getPackageList().contains(GAME));
        assertTrue(new DalleVoImpl(app).getPackageNames().contains(GAME));

        shadowOf(app.getPackageManager()).deletePackage(GAME);
        packageChanged(Intent.ACTION_PACKAGE_REMOVED, GAME);

        assertTrue(Host.runUntil(() -> !myGames(main).contains("龙城霸业"), 5000));
        assertFalse(XiaoPengApplication.getPackageList().contains(GAME));
        assertFalse(new DalleVoImpl(app).getPackageNames().contains(GAME));
    }
}
