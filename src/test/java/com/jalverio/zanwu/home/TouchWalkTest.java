package com.jalverio.zanwu.home;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.AccountActivity;
import com.jalverio.zanwu.DetailTuanActivity;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SetActivity;
import com.jalverio.zanwu.Splash2Activity;
import com.jalverio.zanwu.SplashActivity;
import com.jalverio.zanwu.member.Flow;
import com.jalverio.zanwu.testing.Stub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the start, by touch, on a phone of 360 by 740 dp: splash, the tabs, the sign-in,
 * a group buy and its dialog, the settings. On each screen every shown control that the code
 * names has a size, lies on the screen (or in a view that scrolls), and a touch at its centre
 * reaches it; each step is a touch at the centre of the control, dispatched through the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TouchWalkTest {
    static {
        Stub.start();
    }

    @Test
    public void everyControlOnTheWayInHasASizeLiesOnTheScreenAndTakesTheTouch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(SplashActivity.class, launch);
        Activity pages = open(Splash2Activity.class, Flow.started(Splash2Activity.class));
        touch(pages, R.id.tv_number);
        MainActivity main = open(MainActivity.class, Flow.started(MainActivity.class));
        touch(main, R.id.tab_view_min1);
        touch(main, R.id.me_heihuorren1);
        LoginActivity login = open(LoginActivity.class, Flow.started(LoginActivity.class));
        touch(login, R.id.login_zh);
        AccountActivity account = open(AccountActivity.class, Flow.started(AccountActivity.class));
        touch(account, R.id.phone);
        ((EditText) account.findViewById(R.id.phone)).setText("13800000001");
        touch(account, R.id.loginpwd_password);
        ((EditText) account.findViewById(R.id.loginpwd_password)).setText("zanwu123");
        touch(account, R.id.loadingBtn);
        Stub.idleUntil(account::isFinishing);

        main = open(MainActivity.class, Flow.started(MainActivity.class));
        RecyclerView groups = main.findViewById(R.id.fragemnnt_mRecyclerList1);
        Stub.idleUntil(() -> groups.findViewHolderForAdapterPosition(0) != null);
        touch(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itme_tuan_lay));
        DetailTuanActivity group = open(DetailTuanActivity.class, Flow.started(DetailTuanActivity.class));
        touch(group, R.id.details_add_shop);
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku.isShowing());
        check(sku.getWindow().getDecorView());
        sku.dismiss();
        for (int tab : new int[]{R.id.tab_view_deal, R.id.tab_view_mine, R.id.tab_view_min1}) {
            touch(main, tab);
        }
        touch(main, R.id.me_set);
        open(SetActivity.class, Flow.started(SetActivity.class));
    }

    /** Opens the screen as the app started it (its first replies in) and checks its controls. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T shown = Flow.open(screen, intent);
        check(shown.getWindow().getDecorView());
        return shown;
    }

    private static void touch(Activity screen, int id) {
        touch(screen.findViewById(id));
    }

    /** A touch at the centre of the control, after checking that it is there to take it. */
    private static void touch(View control) {
        Stub.waitOutDoubleTap();
        View root = control.getRootView();
        assertReachable(root, control);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Stub.quiet();
        check(root);
    }

    /** Every shown control of the window that the code names (an id of the app) is there to take a touch. */
    private static void check(View root) {
        for (View control : controls(root, new ArrayList<>())) {
            assertReachable(root, control);
        }
    }

    private static List<View> controls(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v.isClickable() && name(v) != null) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                controls(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void assertReachable(View root, View control) {
        String name = name(control);
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        Rect shown = new Rect();
        boolean whole = control.getGlobalVisibleRect(shown) && shown.equals(bounds);
        if (!whole && !scrolls(control)) {
            fail(name + " is off the screen: " + bounds.toShortString() + " of " + root.getWidth() + "x" + root.getHeight());
        }
        if (whole) {
            View reached = target(root, bounds.centerX(), bounds.centerY());
            for (View v = reached; v != control; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == null) {
                    fail("a touch on " + name + " reaches " + (reached == null ? "nothing"
                            : reached.getClass().getSimpleName() + " " + name(reached)));
                }
            }
        }
    }

    /** The name of the view's id among the app's resources, or null for a view the code does not name. */
    private static String name(View v) {
        try {
            return v.getId() == View.NO_ID || !"com.jalverio.zanwu".equals(v.getResources().getResourcePackageName(v.getId()))
                    ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** A view inside a list, a pager or a scroll view can be brought onto the screen. */
    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1)
                    || ((View) p).canScrollHorizontally(1) || ((View) p).canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at the point: the topmost shown one there that is clickable. */
    private static View target(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View t = target(((ViewGroup) v).getChildAt(i), x, y);
                if (t != null) {
                    return t;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
