/*
 * Both text edits (through its own TextWatcher) and focus changes lead to updateDelIcon, which
 * adds or removes the right compound drawable. The touch handler treats an ACTION_UP inside the
 * right padding area as a tap on that icon, but only while the icon is present.
 */
package com.jalverio.zanwu.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its right end. The icon shows while the field has focus and
 * text, and a tap on it empties the field.
 */
public class EditTextWithDelView extends EditText implements TextWatcher {

    private Drawable delDrawable;

    public EditTextWithDelView(Context context) {
        super(context);
        init();
    }

    public EditTextWithDelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        delDrawable = getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds must be set by hand because setCompoundDrawables uses the drawable's own bounds.
        // For example, a 40px text size gives a 48px square icon.
        int size = (int) (getTextSize() * 1.2f);
        delDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(this);
        updateDelIcon();
    }

    private void updateDelIcon() {
        Drawable[] d = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Only the right slot (index 2) changes. The existing left, top and bottom drawables are
        // passed back unchanged.
        setCompoundDrawables(d[0], d[1], show ? delDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the icon is visible. The tap zone is everything to the
        // right of the width minus the total right padding, which covers the icon and its padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Clearing the text triggers afterTextChanged, which hides the icon. Returning true
            // keeps the tap from also reaching the normal EditText handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDelIcon();
    }
}
