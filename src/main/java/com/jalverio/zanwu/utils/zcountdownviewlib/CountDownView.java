package com.jalverio.zanwu.utils.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalverio.zanwu.utils.zcountdownviewlib.utils.StringUtil;

/**
 * Countdown shown as "HH:MM:SS" in five text views (hours, colon, minutes, colon, seconds) that
 * it makes itself. setCountTime sets the seconds left and shows them (stopping a running count),
 * startCountDown counts them down once a second on the main looper, by the clock, and calls the
 * end listener at zero; stopCountDown freezes the display. It does not tick while detached.
 * The setters style the parts and return the view, so calls can be chained.
 */
public class CountDownView extends LinearLayout {

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final TextView hourTv, hourColonTv, minuteTv, minuteColonTv, secondTv;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long countTime;
    private CountDownEndListener endListener;

    /** SystemClock.elapsedRealtime() at which the count reaches zero; 0 while not counting. */
    private long endAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endAt - SystemClock.elapsedRealtime();
            countTime = Math.max(0, (left + 999) / 1000);
            showTime();
            if (countTime <= 0) {
                endAt = 0;
                if (endListener != null) {
                    endListener.onCountDownEnd();
                }
            } else {
                // Wake up when the next whole second is reached.
                handler.postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = addPart(true);
        hourColonTv = addPart(false);
        minuteTv = addPart(true);
        minuteColonTv = addPart(false);
        secondTv = addPart(true);
        showTime();
    }

    private TextView addPart(boolean time) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(Color.parseColor("#333333"));
        int pad = (int) (2 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        if (!time) {
            tv.setText(":");
        }
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void showTime() {
        String[] t = StringUtil.secToTimes(countTime);
        hourTv.setText(t[0]);
        minuteTv.setText(t[1]);
        secondTv.setText(t[2]);
    }

    /** Seconds left; shown at once. */
    public CountDownView setCountTime(long seconds) {
        stopCountDown();
        countTime = seconds;
        showTime();
        return this;
    }

    public CountDownView startCountDown() {
        stopCountDown();
        if (countTime > 0) {
            endAt = SystemClock.elapsedRealtime() + countTime * 1000;
            handler.postDelayed(tick, 1000);
        }
        return this;
    }

    public void stopCountDown() {
        handler.removeCallbacks(tick);
        endAt = 0;
    }

    // Off screen nothing ticks; back on screen the display catches up with the clock.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endAt != 0) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        this.endListener = listener;
        return this;
    }

    /** Text colour of hours, minutes and seconds together. */
    public CountDownView setTimeTvTextColorHex(String color) {
        setHourTvTextColorHex(color);
        setMinuteTvTextColorHex(color);
        return setSecondTvTextColorHex(color);
    }

    public CountDownView setHourTvTextSize(float sp) {
        return size(hourTv, sp);
    }

    public CountDownView setHourTvTextColorHex(String color) {
        return color(hourTv, color);
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        return background(hourTv, resId);
    }

    public CountDownView setHourColonTvTextSize(float sp) {
        return size(hourColonTv, sp);
    }

    public CountDownView setHourColonTvTextColorHex(String color) {
        return color(hourColonTv, color);
    }

    public CountDownView setMinuteTvTextSize(float sp) {
        return size(minuteTv, sp);
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        return color(minuteTv, color);
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        return background(minuteTv, resId);
    }

    public CountDownView setMinuteColonTvTextSize(float sp) {
        return size(minuteColonTv, sp);
    }

    public CountDownView setMinuteColonTvTextColorHex(String color) {
        return color(minuteColonTv, color);
    }

    public CountDownView setSecondTvTextSize(float sp) {
        return size(secondTv, sp);
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        return color(secondTv, color);
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        return background(secondTv, resId);
    }

    private CountDownView size(TextView tv, float sp) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    private CountDownView color(TextView tv, String color) {
        tv.setTextColor(Color.parseColor(color));
        return this;
    }

    private CountDownView background(TextView tv, int resId) {
        tv.setBackgroundResource(resId);
        return this;
    }
}
