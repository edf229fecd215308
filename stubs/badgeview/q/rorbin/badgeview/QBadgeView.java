// Small replacement for the BadgeView library (QBadgeView), written from the app's calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A red count badge over the top-right corner of a target view. It is drawn in the overlay of the
 * target's parent, so the layout around the target is left untouched. An empty text shows a
 * plain dot; null text (or number 0) shows nothing.
 */
public class QBadgeView extends TextView {
    /** The badge currently on each target, so a new badge bound to it replaces the old one. */
    private static final Map<View, WeakReference<QBadgeView>> BOUND = new WeakHashMap<>();

    private final float density;
    private View target;
    private ViewGroup host;
    private float offsetX, offsetY;
    private String badgeText;
    private final View.OnLayoutChangeListener follow = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
            place();
        }
    };

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFE84E40);
        bg.setCornerRadius(100 * density);
        setBackground(bg);
    }

    /** Puts this badge on target, taking the place of any badge bound to it before. */
    public QBadgeView bindTarget(View target) {
        unbind();
        WeakReference<QBadgeView> old = BOUND.get(target);
        if (old != null && old.get() != null) old.get().unbind();
        this.target = target;
        host = target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
        BOUND.put(target, new WeakReference<>(this));
        target.addOnLayoutChangeListener(follow);
        if (host != null) host.getOverlay().add(this);
        place();
        return this;
    }

    private void unbind() {
        if (target == null) return;
        target.removeOnLayoutChangeListener(follow);
        if (host != null) host.getOverlay().remove(this);
        target = null;
        host = null;
    }

    /** Moves the badge offset (dp if isDpValue) in from the target's top-right corner, both ways. */
    public QBadgeView setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? density : 1;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        place();
        return this;
    }

    /** "" shows a dot, null hides the badge. */
    public QBadgeView setBadgeText(String text) {
        badgeText = text;
        setText(text == null ? "" : text);
        place();
        return this;
    }

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    public QBadgeView setBadgeNumber(int number) {
        return setBadgeText(number == 0 ? null : number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number));
    }

    /** Takes the badge away (animate is accepted, but the badge just goes). */
    public void hide(boolean animate) {
        setBadgeText(null);
    }

    /** Sizes the badge (a round dot, or a pill around the text) and lays it out at the target's corner. */
    private void place() {
        if (target == null || host == null) return;
        int w = 0, h = 0;
        if (badgeText != null && badgeText.isEmpty()) {
            w = h = (int) (8 * density);
        } else if (badgeText != null) {
            int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            measure(any, any);
            h = getMeasuredHeight();
            w = Math.max(getMeasuredWidth(), h);
        }
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        int right = (int) (target.getRight() - offsetX);
        int top = (int) (target.getTop() + offsetY);
        layout(right - w, top, right, top + h);
        invalidate();
    }
}
