package com.jalverio.zanwu.utils.Gileimg;

/**
 * Centre-crops and rounds only the two top corners (radius in dp), for pictures sitting on top
 * of a card.
 */
public class GlideRoundTransform2 extends GlideRoundTransform {
    public GlideRoundTransform2(int dp) {
        super(dp, true, true);
    }
}
