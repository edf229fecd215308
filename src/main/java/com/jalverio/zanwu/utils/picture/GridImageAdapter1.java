package com.jalverio.zanwu.utils.picture;

import android.content.Context;

/**
 * The photo grid of the after-sale request. Its entries may also be pictures already on the
 * server (path = URL, not compressed), which the grid shows the same way as new picks.
 */
public class GridImageAdapter1 extends GridImageAdapter {
    public GridImageAdapter1(Context context, onAddPicClickListener addListener) {
        super(context, addListener);
    }
}
