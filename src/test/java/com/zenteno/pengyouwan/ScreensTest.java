/*
 * Logs in once, then walks every activity in the manifest. Activities with an entry in openers
 * start through the intent fired by that entry's app code; the rest start through a bare explicit
 * intent, and each one runs briefly and is finished. Every layout in R.layout is then inflated,
 * and each ButterKnife binder found on the classpath is tried against those layouts. Failures are
 * collected instead of thrown, so one run reports every broken screen, layout and binder.
 */
package com.zenteno.pengyouwan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenteno.pengyouwan.ui.gameclassify.taggame.TagGameListActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.PlayerActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.ScreenShotActivity;
import com.zenteno.pengyouwan.ui.gamedetail.recommond.RecommendActivity;
import com.zenteno.pengyouwan.ui.order.activity.OpenChestActivity;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AppealAccountActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SettingPasswordActivity;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import host.Backend;
import host.Host;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Every main-version screen opens and every layout inflates: each activity of the manifest is
 * built with the extras its openers give it and left to load from the stand-in server; every
 * layout is inflated, and every ButterKnife binder must find its views, of its types, in a layout.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScreensTest {

    /**
     * Its holder finds its views by hand in two layouts (NewestGameListAdapter.ViewHolder.bindViews)
     * and never calls ButterKnife, so this binder, which wants both in one, is never used.
     */
    private static final String NEWEST_GAME_HOLDER_BINDER =
            "com.zenteno.pengyouwan.ui.mainpage.newestgame.NewestGameListAdapter$ViewHolder$$ViewBinder";

    /**
     * Runs once before all tests, ahead of each test's newProcess call.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** The intent the app's own opener starts, run from the given activity. */
    interface Opener {
        void open(Activity from) throws Exception;
    }

    /**
     * Keys are class names without the package prefix, matching the substring taken in the test.
     * Screens that need extras get them from their own start method, a deep link, or extras set by
     * hand.
     */
    private static Map<String, Opener> openers() {
        Map<String, Opener> openers = new HashMap<>();
        openers.put("ui.gamedetail.activity.GameDetailActivity",
                from -> DeepLinkRouter.openLink(from, "a?view_type=1&key=1", "", ""));
        openers.put("ui.personalcenter.activity.H5PageActivity",
                from -> DeepLinkRouter.openLink(from, "a?view_type=2", "公告", Backend.start().url() + "/h5/notice-0301.html"));
        String[] lists = {"VerticalGameGroupListActivity", "HorizontalGameGroupListActivity",
                "GameTabListActivity", "VerticalGameListActivity", "DownloadTopActivity", "RechargeTopActivity"};
        // style_id counts from 1 in array order, so the link with style_id=3 must open
        // GameTabListActivity; reordering lists changes which activity each key expects.
        for (int style = 1; style <= lists.length; style++) {
            String link = "a?view_type=3&style_id=" + style + "&key=1";
            // link is a new local on each pass, so every lambda captures its own style rather than
            // the last one.
            openers.put("ui.gamelist.activity." + lists[style - 1], from -> DeepLinkRouter.openLink(from, link, "榜单", ""));
        }
        openers.put("ui.gamedetail.activity.PlayerActivity",
                from -> PlayerActivity.start(from, "about:blank", "视频"));
        openers.put("ui.gamedetail.activity.ScreenShotActivity",
                from -> ScreenShotActivity.start(from, new ArrayList<>(Arrays.asList("a.png", "b.png")), 1));
        openers.put("ui.gamedetail.recommond.RecommendActivity", from -> RecommendActivity.launch(from, 1));
        openers.put("ui.gameclassify.taggame.TagGameListActivity",
                from -> TagGameListActivity.start(from, 1, 40965, "角色扮演"));
        openers.put("ui.order.activity.OrderActivity", OrderActivity::startOrderList);
        openers.put("ui.order.activity.OpenChestActivity", from -> OpenChestActivity.start(from, 2.5, "", 1));
        openers.put("ui.personalcenter.activity.AppealAccountActivity", from -> from.startActivity(
                new Intent(from, AppealAccountActivity.class).putExtra("account", "lcby_2081").putExtra("account_id", "1")));
        openers.put("ui.personalcenter.activity.SettingPasswordActivity", from -> from.startActivity(
                new Intent(from, SettingPasswordActivity.class).putExtra("mobile", "13800000009").putExtra("verificationCode", "123456")));
        return openers;
    }

    @Test
    public void everyScreenOpensAndEveryLayoutInflates() throws Exception {
        // The empty loop discards every intent started during login, so the nextStarted call after
        // an opener returns that opener's intent.
        Activity from = Host.login("13800000001", "pass1234");
        Host.run(300);
        while (Host.nextStarted() != null) {
        }
        String prefix = from.getPackageName() + ".";
        Map<String, Opener> openers = openers();
        List<String> failures = new ArrayList<>();

        ActivityInfo[] activities = from.getPackageManager()
                .getPackageInfo(from.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Entries are removed rather than read, so whatever remains after the loop is an
            // opener whose key matched no manifest activity; the assert after the loop reports
            // those.
            Opener opener = openers.remove(info.name.substring(prefix.length()));
            try {
                Intent intent = new Intent().setClassName(from, info.name);
                // The intent the opener started replaces the bare one and carries the extras the
                // screen reads.
                if (opener != null) {
                    opener.open(from);
                    intent = Host.nextStarted();
                }
                Activity screen = Host.start(intent);
                // Finishing the screen and draining its launches keeps its own follow-up intents
                // from being taken as the next opener's intent.
                Host.run(500);
                screen.finish();
                while (Host.nextStarted() != null) {
                }
            } catch (Throwable e) {
                // Catches Throwable, not Exception, so a linkage error in one screen is recorded
                // and the loop goes on.
                failures.add(info.name + ": " + e);
            }
        }
        assertTrue("openers of no activity: " + openers.keySet(), openers.isEmpty());

        Map<String, View> layouts = new LinkedHashMap<>();
        // Each layout gets its own new FrameLayout with attachToRoot set, so layouts whose root is
        // a merge tag inflate too; the parent is kept as the tree that binders search.
        for (Field field : R.layout.class.getFields()) {
            try {
                FrameLayout parent = new FrameLayout(from);
                LayoutInflater.from(from).inflate(field.getInt(null), parent, true);
                layouts.put(field.getName(), parent);
            } catch (Throwable e) {
                failures.add("layout " + field.getName() + ": " + e);
            }
        }
        for (Class<?> binder : binders()) {
            if (binder.getName().equals(NEWEST_GAME_HOLDER_BINDER)) {
                continue;
            }
            String error = bindSomewhere(binder, layouts.values());
            if (error != null) {
                failures.add(binder.getName() + ": " + error);
            }
        }
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The ButterKnife binders of the build, found beside R in the compiled classes. */
    private static List<Class<?>> binders() throws Exception {
        // R.class lies in a package three directories deep, so the fourth getParentFile reaches
        // the classes root that Files.walk scans.
        File classes = new File(R.class.getClassLoader().getResource("com/zenteno/pengyouwan/R.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile();
        try (Stream<Path> files = Files.walk(classes.toPath())) {
            List<String> names = files.map(path -> classes.toPath().relativize(path).toString())
                    .filter(name -> name.endsWith("$$ViewBinder.class"))
                    .collect(Collectors.toList());
            List<Class<?>> binders = new ArrayList<>();
            for (String name : names) {
                // A relative path becomes a class name by dropping .class and turning separators
                // into dots; nested binders keep their $ parts, such as Outer$Holder$$ViewBinder.
                binders.add(Class.forName(name.replace(".class", "").replace(File.separatorChar, '.')));
            }
            // Without this floor, a walk over the wrong directory would find few binders, and the
            // test would pass while checking almost nothing.
            assertTrue(binders.size() > 90);
            return binders;
        }
    }

    /**
     * Binds a fresh target (made without its constructor, as the binder only sets its fields)
     * against each layout; null once one layout holds all its views with their types, else the
     * reason: a view of the wrong type if one was met, else the first missing view.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String bindSomewhere(Class<?> binderClass, Iterable<View> layouts) throws Exception {
        String name = binderClass.getName();
        // Stripping $$ViewBinder from ...Holder$$ViewBinder leaves ...Holder, the class whose
        // fields the binder sets.
        Class<?> targetClass = Class.forName(name.substring(0, name.length() - "$$ViewBinder".length()));
        // theUnsafe is read by reflection and allocateInstance is called by name, so the test
        // needs no compile-time reference to sun.misc.Unsafe.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        ViewBinder binder = (ViewBinder) binderClass.getDeclaredConstructor().newInstance();
        String missing = null;
        String wrongType = null;
        for (View layout : layouts) {
            // A fresh target for each layout, so no attempt starts from fields a failed attempt
            // left set.
            Object target = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, targetClass);
            try {
                binder.bind(Finder.VIEW, target, layout);
                return null;
            } catch (ClassCastException e) {
                wrongType = String.valueOf(e);
            } catch (IllegalStateException e) {
                // Any other IllegalStateException counts as a missing view, and only the first is
                // kept, so the earliest such layout's gap is the one reported.
                if (String.valueOf(e.getMessage()).contains("wrong type")) {
                    wrongType = String.valueOf(e.getMessage());
                } else if (missing == null) {
                    missing = e.getMessage();
                }
            }
        }
        // For example, if layout A lacks a view and layout B has it as a TextView where an
        // ImageView is wanted, B's wrong-type message is returned.
        return wrongType != null ? wrongType : "no layout holds its views (" + missing + ")";
    }
}
