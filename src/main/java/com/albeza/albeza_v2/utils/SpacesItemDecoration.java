/*
 * Gives every grid cell the same gaps, in pixels converted once from dp at construction.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albeza.common.lib.utils.DensityUtils;

/**
 * A grid's gaps: space dp between the cells of a row and under each cell.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space, Context context) {
        this.space = DensityUtils.dp2px(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets half, so neighbouring cells sit a full space apart. At density 3, 10 dp
        // is 30 px, 15 px on each side, and the outer edges keep 15 px.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}
