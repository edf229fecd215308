/*
 * Checks in one Robolectric run that protectApp gives three protections. An activity whose
 * onCreate throws is finished instead of crashing. The activity tracker maps the thrown exception
 * back to that activity. A worker thread's uncaught exception is either dropped or handed to the
 * earlier default handler, set by the test and restored afterwards.
 */
package com.zz.crashprotect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zz.crashprotect.protect.appprotect.ActivityStackManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashProtectTest {
    static RuntimeException thrownInOnCreate;

    public static class CrashingActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept in a static field so the test can pass this exact exception object to the
            // tracker after create() has returned.
            thrownInOnCreate = new IllegalStateException("onCreate failed");
            throw thrownInOnCreate;
        }
    }

    static class AppCodeFailure implements Runnable {
        @Override
        public void run() {
            throw new IllegalStateException("worker failed");
        }
    }

    static class SystemCodeFailure implements Runnable {
        @Override
        public void run() {
            // The NumberFormatException is thrown inside Integer.parseInt rather than in this
            // class's own code, which is all that separates this case from AppCodeFailure.
            Integer.parseInt("not a number");
        }
    }

    /**
     * JUnit makes a new instance per test, so this holds the handler in place before the test
     * changes it.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    /**
     * The uncaught handler runs on the thread before it ends, and join waits for that end, so
     * callers' assertions see the handler's result.
     */
    private static void runAndWait(Runnable r) throws InterruptedException {
        Thread t = new Thread(r);
        t.start();
        t.join();
    }

    @Test
    public void protectAppInstallsItsThreeProtections() throws Exception {
        List<Throwable> reachedPrevious = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> reachedPrevious.add(e));

        CrashProtect.INSTANCE.protectApp(RuntimeEnvironment.getApplication());

        // activity start-up: the exception thrown by onCreate finishes the activity, no crash
        CrashingActivity activity = Robolectric.buildActivity(CrashingActivity.class).create().get();
        assertTrue(activity.isFinishing());

        // app protect: the activity tracker names the activity where the exception was born
        assertSame(activity, ActivityStackManager.INSTANCE.exceptionBirthplaceActivity(thrownInOnCreate));

        // thread protect: a worker's own exception is dropped, a system one is handed on
        runAndWait(new AppCodeFailure());
        assertTrue(reachedPrevious.isEmpty());
        runAndWait(new SystemCodeFailure());
        // One entry only: the parse failure reached it, while the first worker's exception still
        // did not.
        assertEquals(1, reachedPrevious.size());
        assertTrue(reachedPrevious.get(0) instanceof NumberFormatException);
    }
}
