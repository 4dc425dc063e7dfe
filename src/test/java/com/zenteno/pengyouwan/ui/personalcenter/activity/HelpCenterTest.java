/*
 * Opens the help centre from the mine tab, taps each entry by its visible text and checks the
 * intent each entry starts. Only the first test installs the chat app's package. Without it, the
 * chat entry must start nothing and show a toast instead.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.guide.WelcomeActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.ConsumerPhoneDialog;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import static com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterTest.openMine;

/** The help centre's pages, the customer phone and QQ, the guide and the account appeal. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HelpCenterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    private static HelpCenterActivity openHelp() throws Exception {
        MainActivity main = openMine();
        Host.tapText(main, "帮助中心");
        return Host.start(Host.nextStarted());
    }

    /** Taps the entry and returns the class name of the screen it starts. */
    private static String opens(HelpCenterActivity help, String entry) {
        Host.tapText(help, entry);
        Intent next = Host.nextStarted();
        // Returns null when nothing was started. Otherwise it returns the class name for an intent
        // with a component, and the action for one without, so page and system intents are
        // compared the same way.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void eachEntryOpensItsPageOrCall() throws Exception {
        // Registering this package in the shadow package manager makes the help centre treat the
        // chat app as installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        HelpCenterActivity help = openHelp();
        shadowOf(help.getPackageManager()).installPackage(qq);

        // All three entries start the same H5 screen.
        for (String page : new String[]{"常见问题", "版本更新日志", "关注微信公众号"}) {
            assertEquals(H5PageActivity.class.getName(), opens(help, page));
        }
        // Started bare, with no extras, the H5 screen must still show the checked title text.
        H5PageActivity h5 = Host.start(H5PageActivity.class);
        assertTrue(Host.texts(h5).contains("微信公众号"));
        assertEquals(AccountDetectionActivity.class.getName(), opens(help, "账号申诉"));
        Host.tapText(help, "新功能介绍");
        Intent guide = Host.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
        // The guide must be started with "isfirst" set; the default of false makes a missing extra
        // fail.
        assertTrue(guide.getBooleanExtra("isfirst", false));

        Host.tapText(help, "客服QQ");
        Intent chat = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat entry starts a view intent whose data uses the mqqwpa scheme.
        assertEquals("mqqwpa", chat.getData().getScheme());

        Host.tapText(help, "客服电话");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsumerPhoneDialog);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_call_phone));
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected number comes from the app's string resource, so the check follows whatever
        // number is configured there.
        assertEquals("tel:" + help.getString(R.string.consumer_phone_number), dial.getData().toString());
    }

    @Test
    public void withoutQqTheChatEntryAsksToInstallIt() throws Exception {
        HelpCenterActivity help = openHelp();
        Host.tapText(help, "客服QQ");
        // With no chat app installed, nothing is started.
        assertNull(Host.nextStarted());
        assertEquals("请安装QQ", Host.toast());
    }
}
