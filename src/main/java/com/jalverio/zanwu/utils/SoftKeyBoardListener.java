/*
 * Watches the decor view's global layouts and compares the window's visible height with a stored
 * baseline. The first layout only records the baseline. Later changes larger than 200 px become
 * keyBoardShow (height shrank) or keyBoardHide (height grew) with the size of the change, and move
 * the baseline. Smaller changes are ignored.
 */
package com.jalverio.zanwu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing, seen as the visible height of the activity's
 * window shrinking or growing by more than 200 px.
 */
public class SoftKeyBoardListener {
    private static final int MIN_KEYBOARD_PX = 200;
    private final View rootView;
    /** Visible height at the last layout; 0 before the first one. */
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // The first layout only sets the baseline, so nothing is reported then.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                int change = visibleHeight - height;
                // Small changes return before the baseline is updated, so the old baseline stays
                // in force.
                if (Math.abs(change) <= MIN_KEYBOARD_PX) {
                    return;
                }
                visibleHeight = height;
                if (listener != null) {
                    // E.g. 1800 → 1000 gives change 800 and keyBoardShow(800); going back to 1800
                    // gives −800 and keyBoardHide(800).
                    if (change > 0) {
                        listener.keyBoardShow(change);
                    } else {
                        listener.keyBoardHide(-change);
                    }
                }
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
