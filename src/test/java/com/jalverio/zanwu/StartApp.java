package com.jalverio.zanwu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalverio.zanwu.testing.Stub;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: starts the backend stand-in, then runs the app under
 * Robolectric from the manifest's launcher, screen after screen as each one starts the next,
 * printing the texts a person sees and writing a screenshot of each to target/screens/.
 * A splash that waits for a tap gets the tap on its skip button; the main screen then gets a tap on
 * its home tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    static {
        Stub.start();
    }

    @Test
    public void run() throws Exception {
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        int step = 1;
        for (; next != null && step <= 6; step++) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            Intent started = null;
            for (int i = 0; i < 100 && started == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started == null && i == 50) {
                    View skip = screen.findViewById(R.id.tv_number);
                    if (skip != null) {
                        skip.performClick();
                    }
                }
            }
            show(step, screen);
            next = started;
        }
        // On the main screen, a tap on its home tab (首页) shows the goods the stand-in holds.
        if (screen instanceof MainActivity) {
            screen.findViewById(R.id.tab_view_deal).performClick();
            Stub.quiet();
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            show(step, screen);
        }
    }

    private static void show(int step, Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("== screen " + step + ": " + screen.getClass().getSimpleName());
        for (String text : Stub.texts(root)) {
            System.out.println("   " + text);
        }
        File dir = new File(System.getProperty("zanwu.build.dir", "target"), "screens");
        dir.mkdirs();
        File png = new File(dir, step + "-" + screen.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }
}
