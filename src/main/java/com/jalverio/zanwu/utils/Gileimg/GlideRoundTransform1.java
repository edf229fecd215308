package com.jalverio.zanwu.utils.Gileimg;

/**
 * Rounds the four corners (radius in dp) of the image as loaded, without cropping it, so the
 * whole picture stays visible.
 */
public class GlideRoundTransform1 extends GlideRoundTransform {
    public GlideRoundTransform1(int dp) {
        super(dp, false, false);
    }
}
