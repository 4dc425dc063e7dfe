/*
 * Opens an H5 page from a home feed notice, then checks its loaded URL and the bridge object its
 * script calls. Bridge methods are invoked by reflection on the object registered as "android", as
 * the page's script would call them. A second test calls the WebViewClient directly. A link under
 * the server's address loads in the same view, while a link to another site leaves the loaded URL
 * unchanged and starts an ACTION_VIEW intent.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.GameTabListActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import host.Backend;
import host.Host;
import server.StandInServer;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** An H5 page from the home feed, and its JS bridge (toGameDetail, jump). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class H5PageTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Calls the page's JS bridge as the page's script does: android.name(args). */
    private static void callBridge(WebView web, String name, Class<?>[] types, Object... args) throws Exception {
        // Looks up the interface the activity registered under "android", the name the page's
        // script uses.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // getMethod matches public methods by exact parameter types, so a primitive parameter must
        // be passed as int.class, not Integer.class.
        Method method = bridge.getClass().getMethod(name, types);
        // setAccessible lets the call go through even when the bridge class itself is not public.
        method.setAccessible(true);
        method.invoke(bridge, args);
    }

    @Test
    public void homeNoticeOpensThePageWhoseScriptOpensGamesAndLists() throws Exception {
        MainActivity main = Host.start(MainActivity.class);
        // The notice title appears only once the home feed has loaded, which may take up to 8000
        // ms.
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("3月1日起充值返玩票活动开启"), 8000));
        Host.tapText(main, "3月1日起充值返玩票活动开启");
        H5PageActivity h5 = Host.start(Host.nextStarted());
        assertTrue(Host.texts(h5).contains("3月1日起充值返玩票活动开启"));
        WebView web = (WebView) h5.findViewById(R.id.h5_webView);
        // The expected address is built from server.url(), so the check holds on whatever port the
        // server runs.
        assertEquals(server.url() + "/h5/notice-0301.html", shadowOf(web).getLastLoadedUrl());

        callBridge(web, "toGameDetail", new Class<?>[]{int.class}, 5);
        Intent game = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(5, game.getIntExtra("game_id", 0));
        // A game opened through the bridge must also request an automatic download.
        assertTrue(game.getBooleanExtra(GameDetailActivity.EXTRA_AUTO_DOWNLOAD, false));

        // The second argument is a query-style string whose parameters choose the list; the screen
        // it starts must be GameTabListActivity.
        callBridge(web, "jump", new Class<?>[]{String.class, String.class}, "排行榜", "a?view_type=3&style_id=3&key=201");
        assertEquals(GameTabListActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotBesideTheBridge() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), H5PageActivity.class)
                .putExtra("h5_url", server.url() + "/h5/notice-0301.html");
        H5PageActivity h5 = Host.start(open);
        WebView web = (WebView) h5.findViewById(R.id.h5_webView);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // Called directly instead of through a click on the page; a link under the server's
        // address loads in the same view.
        client.shouldOverrideUrlLoading(web, server.url() + "/h5/act.html");
        assertEquals(server.url() + "/h5/act.html", shadowOf(web).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(web, "http://example.com/page.html");
        // A link to another site leaves the last loaded URL as it was and starts a view intent
        // carrying that link.
        assertEquals(server.url() + "/h5/act.html", shadowOf(web).getLastLoadedUrl());
        Intent browser = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/page.html", browser.getDataString());
    }
}
