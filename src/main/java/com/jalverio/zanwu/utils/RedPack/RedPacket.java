package com.jalverio.zanwu.utils.RedPack;

import java.util.Random;

/**
 * One falling red packet of RedPacketTest: its position, size and speed, and whether it is a
 * real packet (counted when tapped) or a decoy.
 */
public class RedPacket {

    public boolean isRealRed;
    float x, y, width, height, speed;

    /** A new packet at a random x above the top of a view of the given width. */
    RedPacket(Random random, int viewWidth, float size) {
        width = size * (0.8f + random.nextFloat() * 0.4f);
        height = width * 1.3f;
        x = random.nextFloat() * Math.max(1, viewWidth - width);
        y = -height - random.nextFloat() * height * 4;
        speed = size / 12 * (1 + random.nextFloat());
        isRealRed = random.nextInt(3) != 0;
    }

    boolean contains(float px, float py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }
}
