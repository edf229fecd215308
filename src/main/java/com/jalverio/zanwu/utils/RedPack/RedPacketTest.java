package com.jalverio.zanwu.utils.RedPack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A rain of red packets falling over the red-envelope dialog. startRain() starts it; a packet
 * tapped is reported to the listener and starts again from the top, and so does one that falls
 * out of the view. It stops when the view leaves the window.
 */
public class RedPacketTest extends View {

    public interface OnRedPacketClickListener {
        void onRedPacketClickListener(RedPacket redPacket);
    }

    private static final int COUNT = 12;
    private final List<RedPacket> packets = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnRedPacketClickListener listener;
    private boolean raining;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!raining) {
                return;
            }
            // Packets are made once the view has a width to spread them over.
            if (packets.isEmpty() && getWidth() > 0) {
                for (int i = 0; i < COUNT; i++) {
                    packets.add(newPacket());
                }
            }
            for (int i = 0; i < packets.size(); i++) {
                RedPacket p = packets.get(i);
                p.y += p.speed;
                if (p.y > getHeight()) {
                    packets.set(i, newPacket());
                }
            }
            invalidate();
            // A plain 16 ms timer rather than animation frames, so an idle main looper (as in
            // tests) is never kept busy by the endless rain.
            postDelayed(this, 16);
        }
    };

    public RedPacketTest(Context context) {
        super(context);
    }

    public RedPacketTest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        this.listener = listener;
    }

    public void startRain() {
        if (raining) {
            return;
        }
        raining = true;
        packets.clear();
        post(frame);
    }

    private RedPacket newPacket() {
        return new RedPacket(random, getWidth(), 48 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDetachedFromWindow() {
        raining = false;
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!raining || event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        for (int i = packets.size() - 1; i >= 0; i--) {
            RedPacket p = packets.get(i);
            if (p.contains(event.getX(), event.getY())) {
                packets.set(i, newPacket());
                if (listener != null) {
                    listener.onRedPacketClickListener(p);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (RedPacket p : packets) {
            rect.set(p.x, p.y, p.x + p.width, p.y + p.height);
            paint.setColor(p.isRealRed ? Color.parseColor("#E91F14") : Color.parseColor("#F59A94"));
            canvas.drawRoundRect(rect, p.width / 8, p.width / 8, paint);
            paint.setColor(Color.parseColor("#FEE66E"));
            canvas.drawCircle(p.x + p.width / 2, p.y + p.height * 0.4f, p.width / 5, paint);
        }
    }
}
