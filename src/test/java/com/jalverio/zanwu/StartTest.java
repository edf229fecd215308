package com.jalverio.zanwu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalverio.zanwu.testing.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A1: the launcher asks the stand-in what to show first and opens the splash it names. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static {
        Stub.start();
    }

    @Test
    public void launcherOpensThePictureSplashWithThePrestrainPictures() {
        SplashActivity launcher = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Stub.idleUntil(launcher::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Splash2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("https://img.mall.example/splash/1.png", "https://img.mall.example/splash/2.png"),
                next.getStringArrayListExtra("pic"));
    }
}
