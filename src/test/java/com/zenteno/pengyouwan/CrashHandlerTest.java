/*
 * Creates the application lazily so that it installs its default uncaught-exception handler. It
 * then feeds that handler an exception while a security manager refuses process exit, and checks
 * that the alarm the handler scheduled reopens StartActivity.
 */
package com.zenteno.pengyouwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.zenteno.pengyouwan.ui.start.StartActivity;

import host.Host;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

/** The crash handler the application installs at start: it schedules the launcher again. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CrashHandlerTest {

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Keeps the test JVM alive where the handler ends the process. */
    @SuppressWarnings("removal")
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void crashSchedulesTheLauncherAgain() {
        // With lazy loading, the application, and with it the handler, is created only at this
        // call.
        RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);

        // The manager is in place only for the handler call; the finally removes it even when the
        // handler throws, so no later code runs under it.
        System.setSecurityManager(new NoExit());
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        } catch (Throwable ignored) {
            // the previous handler, reached because the exit was refused
        } finally {
            System.setSecurityManager(null);
        }

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE);
        // The handler is expected to leave a pending alarm. Its PendingIntent wraps an intent for
        // the launcher activity, which the shadow exposes without firing it.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent restart = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
    }
}
