/*
 * Keeps an EditText limited to six digits and draws it itself: a bordered strip cut into six equal
 * boxes with one dot per typed character. onTextChanged redraws on every edit and calls the
 * listener whenever the length reaches six. Because onDraw never calls super, the digits
 * themselves never appear.
 */
package com.jalverio.zanwu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-digit payment password field. It draws six boxes and a dot for each digit typed instead
 * of the text, and calls the listener with the whole password once the sixth digit is entered.
 */
public class PasswordInputEdt extends EditText {

    /** Called with the six digits as soon as the last one is typed. */
    public interface onInputOverListener {
        void onInputOver(String str);
    }

    private static final int LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onInputOverListener listener;

    public PasswordInputEdt(Context context) {
        super(context);
        init();
    }

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Background and cursor are removed because onDraw paints the boxes in their place.
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps the text at LENGTH, so onDraw never draws more than six dots.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is one dp in pixels.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#D5D5D5"));
        dotPaint.setColor(Color.BLACK);
        setMinHeight((int) (45 * density));
    }

    public void setOnInputOverListener(onInputOverListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires each time the length becomes six, so deleting a digit and typing it again calls
        // the listener again.
        if (text.length() == LENGTH && listener != null) {
            listener.onInputOver(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderPaint.getStrokeWidth() / 2;
        // Splits the width inside the stroke into six boxes; e.g. width 300 and stroke 3 give half
        // 1.5 and box 49.5.
        float box = (getWidth() - 2 * half) / LENGTH;
        float h = getHeight();
        canvas.drawRect(half, half, getWidth() - half, h - half, borderPaint);
        // Five dividers separate the six boxes and run the full height.
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(half + box * i, 0, half + box * i, h, borderPaint);
        }
        // The dot radius is an eighth of the smaller of box width and height.
        float r = Math.min(box, h) / 8;
        for (int i = 0; i < length(); i++) {
            // Centres dot i in box i.
            canvas.drawCircle(half + box * i + box / 2, h / 2, r, dotPaint);
        }
    }
}
