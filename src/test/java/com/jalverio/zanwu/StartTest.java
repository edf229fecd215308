/*
 * Covers the start-up chain and one toast helper. SplashActivity, Splash1Activity and
 * Splash2Activity each start the next screen by an intent that Robolectric records on the
 * application; the tests read that intent back and build the next activity from it. Timed steps
 * are driven by idling the main looper for fixed spans rather than waiting on a real clock. The
 * last test calls ToastUtil from a plain thread and checks the toast once the main looper has run.
 */
package com.jalverio.zanwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The launcher asks the stand-in what to show first and opens the splash it names, which opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static {
        Stub.start();
    }

    @Test
    public void launcherOpensThePictureSplashWithThePrestrainPictures() {
        SplashActivity launcher = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The launcher finishes after it has chosen a splash, and only then is its started intent
        // read.
        Stub.idleUntil(launcher::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Splash2Activity.class.getName(), next.getComponent().getClassName());
        // The picture addresses come from Stub's reply and reach the picture splash as the "pic"
        // string-array extra.
        assertEquals(Arrays.asList("https://img.mall.example/splash/1.png", "https://img.mall.example/splash/2.png"),
                next.getStringArrayListExtra("pic"));
        Splash2Activity pages = Robolectric.buildActivity(Splash2Activity.class, next).setup().get();
        // Tapping tv_number skips the picture pages and opens MainActivity with "vip" set to "1".
        pages.findViewById(R.id.tv_number).performClick();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra("vip"));
    }

    /** With a video in the reply, the launcher's video splash counts down and then opens the picture pages. */
    @Test
    public void videoSplashCountsDownToThePictures() {
        ArrayList<String> pic = new ArrayList<>(Arrays.asList("https://img.mall.example/splash/1.png"));
        Splash1Activity video = Robolectric.buildActivity(Splash1Activity.class, new Intent()
                .putExtra("videourl", "https://img.mall.example/splash/a.mp4").putStringArrayListExtra("pic", pic)).setup().get();
        // At 2.5 s nothing has started yet. After 4 s more, 6.5 s in all, the picture splash has
        // been opened, so the countdown ends between those two marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Splash2Activity.class.getName(), next.getComponent().getClassName());
        // The "pic" list passes through unchanged, and the video splash has finished itself.
        assertEquals(pic, next.getStringArrayListExtra("pic"));
        assertEquals(true, video.isFinishing());
    }

    /** A failure told from a worker thread shows on the UI thread and lets the worker go on. */
    @Test
    public void failureToastFromAWorkerThreadShowsAndLetsTheThreadEnd() throws Exception {
        // 9980 goes in as the second argument next to the message; only the toast text is checked.
        Thread worker = new Thread(() -> ToastUtil.showresultToast("库存不足", 9980));
        // A daemon thread cannot keep the JVM alive if the call blocks. The 5 s join limit then
        // lets assertFalse report the hang instead of stalling the run.
        worker.setDaemon(true);
        worker.start();
        worker.join(5000);
        assertFalse(worker.isAlive());
        // The toast only appears after the main looper runs, which shows the worker handed it to
        // the UI thread and did not wait for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }
}
