package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the host does for the app under Robolectric: starts activities, runs the main looper while
 * the app's background threads work, hands on the activities the app starts, and reads the screen.
 */
public final class Host {

    private Host() {
    }

    /** Runs the main looper for about millis of real and looper time. */
    public static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds, for at most millis. */
    public static boolean runUntil(java.util.function.BooleanSupplier condition, long millis)
            throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            run(20);
        }
        return true;
    }

    /** Starts the intent's activity and takes it through create, start, resume. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the app asks to start an activity, for at most millis; null if none. */
    public static Intent awaitStarted(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted()) != null, millis);
        return next[0];
    }

    /** Starts the intent's activity, then each activity the app starts, for millis. */
    public static Activity follow(Intent intent, long millis) throws Exception {
        Activity current = start(intent);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            run(50);
            Intent next = nextStarted();
            if (next != null) {
                current = start(next);
            }
        }
        return current;
    }

    /**
     * Logs in as a returning user: saves the credentials a login leaves (PrefsStore), then starts
     * the launcher, whose silent login sets the session. Returns the launcher activity.
     */
    public static Activity login(String mobile, String password) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.zenteno.pengyouwan.util.PrefsStore.getInstance(app).saveUserAccount(mobile);
        com.zenteno.pengyouwan.util.PrefsStore.getInstance(app).saveUserPassword(password);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        Object before = account.UserSession.getUser();
        Activity start = start(com.zenteno.pengyouwan.ui.start.StartActivity.class);
        if (!runUntil(() -> account.UserSession.getUser() != before
                && account.UserSession.getToken().length() > 0, 10000)) {
            throw new AssertionError("the silent login of " + mobile + " did not succeed");
        }
        return start;
    }

    /**
     * Robolectric gives each test a new Application but keeps the app's static state, which a real
     * process loses when it ends: drops the app's process-wide singletons (they hold the last
     * test's context, databases and listeners), the signed-in session and the crash handlers the
     * earlier Applications installed. Call it in @Before of a class marked
     * {@code @LazyApplication(LazyApplication.LazyLoad.ON)}: it does nothing once the test's
     * Application is made, which runs startProcess itself (TestXiaoPengApplication), as late work of
     * the last test may make it before @Before.
     */
    public static void newProcess() {
        if (RuntimeEnvironment.application == null) {
            startProcess();
        }
    }

    static void startProcess() {
        network.NetworkMonitor.destroy();
        for (String name : new String[]{"com.zenteno.pengyouwan.local.SqliteCacheStore",
                "com.zenteno.pengyouwan.util.PrefsStore", "app.download2.DownloadManager",
                "com.zenteno.pengyouwan.download.DownloadManager",
                "com.zenteno.pengyouwan.thirdparty.push.Pushing", "com.zenteno.pengyouwan.PushRegister",
                "com.zenteno.pengyouwan.ui.updation.UpdationManager",
                "com.zenteno.pengyouwan.ui.mygame.MyGamePresenter"}) {
            try {
                java.lang.reflect.Field field = Class.forName(name).getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        account.UserSession.setUser(null);
        account.UserSession.setGameAccounts(null);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            java.lang.reflect.Field inner = com.zenteno.pengyouwan.CrashHandler.class.getDeclaredField("defaultHandler");
            inner.setAccessible(true);
            while (handler instanceof com.zenteno.pengyouwan.CrashHandler) {
                handler = (Thread.UncaughtExceptionHandler) inner.get(handler);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Thread.setDefaultUncaughtExceptionHandler(handler);
        config.AppConfig.setMessageCount(0);
        config.AppConfig.setTaskCount(0);
        // ButterKnife ignores clicks from one click until its re-enabling post runs; a test that
        // ends in between would leave every later click ignored.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the view as a user can (it must be shown, enabled and clickable), then lets the main
     * looper run what the tap posted, as the next frame would: ButterKnife's click listeners ignore
     * every click until their posted re-enable has run.
     */
    public static void tap(View view) {
        if (!view.isShown() || !view.isEnabled() || !view.isClickable()) {
            throw new AssertionError("not tappable: " + view);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the first shown text equal to text as a user taps it: the nearest clickable view that
     * holds it, or the list row it sits in.
     */
    public static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown text " + text + " in " + texts(activity));
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof android.widget.AdapterView && !v.isClickable()) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (v.isClickable() && v.isEnabled()) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("not tappable: " + text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first column of the first row that the app's own database gives for sql, or "". */
    public static String query(String sql, String... args) {
        try (android.database.Cursor row = com.zenteno.pengyouwan.XiaoPengApplication.getApp(
                RuntimeEnvironment.getApplication()).getAppComponent().httpClient().query(sql, args)) {
            return row.moveToFirst() ? String.valueOf(row.getString(0)) : "";
        }
    }

    /** The text of the last toast shown (a plain one, or the texts of its own view), or null. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            collectAll(toast.getView(), texts);
            text = String.join(" ", texts);
        }
        return text;
    }

    private static void collectAll(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAll(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
