package com.jalverio.zanwu.utils.Gileimg;

import android.content.Context;

/**
 * Circle crop with a coloured ring whose width (dp) is scaled by the given context's density.
 */
public class GlideCircleWithBorder extends GlideCircleBorderTransform1 {
    public GlideCircleWithBorder(Context context, int borderWidthDp, int borderColor) {
        super(context.getResources().getDisplayMetrics().density, borderWidthDp, borderColor);
    }
}
