/*
 * A tab view that builds its own icon and title in code and reads them once, in the constructor,
 * from the layout's attributes. selected() and unSelected() both go through setState, which sets
 * the view's selected flag and gives the icon and the title the same colour.
 */
package com.jalverio.zanwu.utils.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom-bar tab: an icon over a title. The layout gives them with the framework attributes
 * android:src and android:text, and android:checked="true" marks the tab shown first.
 * selected() tints icon and title red, unSelected() grey.
 */
public class LottieTabView extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#E91F14");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private final ImageView icon;
    private final TextView title;

    public LottieTabView(Context context) {
        // Without attributes, the tab starts unselected with no icon and no title.
        this(context, null);
    }

    public LottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // Converts the 24dp icon size to pixels. For example, at density 3 the icon is 72 by 72
        // px; the cast truncates.
        float d = getResources().getDisplayMetrics().density;
        icon = new ImageView(context);
        addView(icon, new LayoutParams((int) (24 * d), (int) (24 * d)));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        boolean checked = false;
        if (attrs != null) {
            // Sorted, as obtainStyledAttributes requires.
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.checked, android.R.attr.src, android.R.attr.text});
            // Indexes 0, 1 and 2 follow the order of the array above: checked, src, text.
            checked = a.getBoolean(0, false);
            icon.setImageDrawable(a.getDrawable(1));
            title.setText(a.getText(2));
            a.recycle();
        }
        if (checked) {
            selected();
        } else {
            unSelected();
        }
    }

    public void selected() {
        setState(true);
    }

    public void unSelected() {
        setState(false);
    }

    private void setState(boolean on) {
        int color = on ? COLOR_SELECTED : COLOR_NORMAL;
        setSelected(on);
        // A plain colour filter tints every visible pixel of the icon, so the icon shows as one
        // flat red or grey.
        icon.setColorFilter(color);
        title.setTextColor(color);
    }
}
