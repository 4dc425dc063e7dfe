/*
 * Tests the in-app update flow against the shared test server. It covers the dialog after launch
 * or on MainActivity, forced and optional updates, and the mobile-data prompt. It also covers
 * responses that open the update dialog or the version-error dialog, and the patch update. Each
 * test sets the server's version fields through offer, and restoreServer writes back the first
 * value each field had, so no offer leaks into later tests. Helpers wait for a shown dialog of a
 * given type or for the APK install intent while pumping the looper, switch the simulated network
 * and find views by their text.
 */
package com.zenteno.pengyouwan.ui.updation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.start.StartActivity;
import com.zenteno.pengyouwan.ui.widget.banner.Simple2BtnDialog;

import host.Backend;
import host.Host;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.StandInServer;

/** The app update, from the check to the install, and the server's version codes. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdationTest {
    private static StandInServer server;
    /**
     * The original value of each field offered in the current test; JUnit makes a new test
     * instance per method, so this map starts empty for every test.
     */
    private final Map<String, Object> seed = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Sets what the server's "app" part says about versions, until the test ends. */
    private void offer(String name, Object value) {
        // setApp returns the value it replaced.
        Object old = server.setApp(name, value);
        // putIfAbsent keeps only the first old value: offering latest_version as 2.3.0 and then
        // 2.4.0 still restores the pre-test value, not 2.3.0.
        seed.putIfAbsent(name, old);
    }

    @After
    public void restoreServer() {
        // Writes each saved value back through setApp, in any order, since each name appears once.
        seed.forEach(server::setApp);
    }

    private static List<String> texts(Dialog dialog) {
        // Only shown TextViews with non-empty text are counted, per Host.texts.
        return Host.texts(dialog.getWindow().getDecorView());
    }

    /** Connects the device to Wi-Fi or to the mobile network, as the system announces it. */
    private static void network(boolean wifi) {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's shadow of the connectivity service lets the test decide which networks
        // report as connected.
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        // Exactly one network is connected: wifi true connects Wi-Fi and disconnects mobile, and
        // false does the reverse.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, !wifi));
        // The broadcast tells registered receivers that the state changed; idling the looper
        // delivers it before the test goes on.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NetworkInfo info(int type, boolean connected) {
        // Subtype 0 and available true; the detailed state and the plain state are kept consistent
        // with each other.
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** The shown dialog of the type, waiting up to 5 s. */
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        // Each pass scans every dialog shown so far and keeps the last matching one still showing,
        // so dialogs of the type that have closed are skipped.
        Host.runUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        }, 5000);
        // The false result of runUntil is ignored; this assertion reports the timeout together
        // with the type's name.
        assertNotNull("no " + type.getSimpleName() + " shown", found[0]);
        return type.cast(found[0]);
    }

    /** The install the app asks for (an implicit ACTION_VIEW of an APK), waiting up to 8 s. */
    private static Intent awaitInstall() throws InterruptedException {
        Intent[] found = new Intent[1];
        Host.runUntil(() -> {
            // Every started intent is popped and any that is not VIEW is dropped, so activities
            // started on the way do not end the wait.
            Intent next = Host.nextStarted();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                found[0] = next;
            }
            return found[0] != null;
        }, 8000);
        assertNotNull("no install started", found[0]);
        return found[0];
    }

    @Test
    public void startShowsUpdateAndTheDownloadedApkIsInstalled() throws Exception {
        // The latest version on offer; the downloaded file must be named after it.
        offer("latest_version", "2.3.0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        // Marks the app as already run, so the launcher's next activity is MainActivity rather
        // than the guide.
        app.getSharedPreferences("StartActivity_DataSet", 0).edit()
                .putBoolean("StartActivity_IS_FST_RUNNING_APP", false).commit();
        // On Wi-Fi the download goes ahead without the mobile-data prompt tested below.
        network(true);

        Host.start(new Intent(app, StartActivity.class));
        // Up to 8 s for the splash to end; the intent it starts is then run.
        Activity shown = Host.start(Host.awaitStarted(8000));

        assertTrue(shown instanceof MainActivity);
        UpdationDialog dialog = awaitDialog(UpdationDialog.class);
        assertTrue(texts(dialog).contains("发现新版本"));
        Host.tap(dialog.findViewById(R.id.tv_updation_content_btn_ok));
        // The download has ended once the VIEW intent appears, carrying the APK MIME type and the
        // file's path.
        Intent install = awaitInstall();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("2.3.0.apk", apk.getName());
        // A non-empty file shows that bytes were written.
        assertTrue(apk.length() > 0);
    }

    @Test
    public void forcedUpdateHasNoCancelAndStaysOpenUntilInstall() throws Exception {
        offer("latest_version", "2.4.0");
        // With update_type 1 the dialog must show no cancel button, which the next check asserts.
        offer("update_type", 1);
        Host.start(MainActivity.class);

        UpdationDialog dialog = awaitDialog(UpdationDialog.class);
        assertFalse(dialog.findViewById(R.id.tv_updation_content_btn_cancel).isShown());
        Host.tap(dialog.findViewById(R.id.tv_updation_content_btn_ok));
        Intent install = awaitInstall();
        assertEquals("2.4.0.apk", new File(install.getData().getPath()).getName());
        // The dialog is still showing with its completion text after the install starts, so it
        // cannot be left open by mistake.
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog).contains("下载完成，正在打开安装…"));
    }

    @Test
    public void onMobileNetworkTheDownloadWaitsForConsent() throws Exception {
        offer("latest_version", "2.6.0");
        // Mobile connected and Wi-Fi down.
        network(false);
        Host.start(MainActivity.class);

        Host.tap(awaitDialog(UpdationDialog.class).findViewById(R.id.tv_updation_content_btn_ok));
        Simple2BtnDialog ask = awaitDialog(Simple2BtnDialog.class);
        assertTrue(texts(ask).contains("流量提醒"));
        // Nothing has been started while the prompt waits, so no download has reached the install
        // step.
        assertNull(Host.nextStarted());
        // withText, unlike Host.tapText, also finds hidden views; Host.tap then checks that the
        // match is shown and clickable.
        Host.tap(withText(ask.getWindow().getDecorView(), "继续下载"));
        Intent install = awaitInstall();
        assertEquals("2.6.0.apk", new File(install.getData().getPath()).getName());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text, hidden or not;
     * it returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void code443FromAnyCallOpensTheForcedUpdate() throws Exception {
        offer("latest_version", "2.5.0");
        // min_version is set equal to the latest; the request made by the game detail screen must
        // then lead to an update dialog without a cancel button.
        offer("min_version", "2.5.0");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra(GameDetailActivity.EXTRA_GAME_ID, 1));

        UpdationDialog dialog = awaitDialog(UpdationDialog.class);
        assertFalse(dialog.findViewById(R.id.tv_updation_content_btn_cancel).isShown());
    }

    @Test
    public void blockedVersionShowsTheVersionErrorDialog() throws Exception {
        // The array lists the refused version names; the game detail screen's request must then
        // lead to the version-error dialog.
        offer("blocked_versions", new String[] {"2.2.1"});
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra(GameDetailActivity.EXTRA_GAME_ID, 1));

        Simple2BtnDialog dialog = awaitDialog(Simple2BtnDialog.class);
        assertTrue(texts(dialog).contains("使用错误版本，请使用正版进行操作，非常感谢！"));
    }

    @Test
    public void patchUpdateRebuildsTheNewApkFromTheInstalledOne() throws Exception {
        // The installed APK is the app's sourceDir; where the host has none, install the served one.
        File installed = new File(RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir);
        // sourceDir may point to a missing file here, so the served base APK is written there as
        // the starting point of the patch.
        if (!installed.isFile()) {
            installed.getParentFile().mkdirs();
            Files.write(installed.toPath(), served("/apk/pengyouwan-2.2.1.apk"));
        }
        // Passes the local path of the base APK to the server.
        offer("installed_apk", installed.getPath());
        offer("latest_version", "2.7.0");
        // update_type 2 together with Wi-Fi leads to the patch path that this test checks.
        offer("update_type", 2);
        network(true);
        Host.start(MainActivity.class);

        Host.tap(awaitDialog(UpdationDialog.class).findViewById(R.id.tv_updation_content_btn_ok));
        Intent install = awaitInstall();
        File apk = new File(install.getData().getPath());
        assertEquals("2.7.0.apk", apk.getName());
        // The rebuilt file must equal the full served APK byte for byte, which shows that applying
        // the patch to the installed file produced the new one.
        assertArrayEquals(served("/apk/pengyouwan-2.7.0.apk"), Files.readAllBytes(apk.toPath()));
    }

    private static byte[] served(String path) throws Exception {
        // Reads the file straight from the server's URL; try-with-resources closes the stream even
        // when the read fails.
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
