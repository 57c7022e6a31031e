/*
 * Puts the same gap after every item of a row, in pixels converted once from dp at construction.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albeza.common.lib.utils.DensityUtils;

/**
 * A row's gaps: space dp right of each item.
 */
public class SpacesVerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesVerItemDecoration(int space, Context context) {
        this.space = DensityUtils.dp2px(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets the gap too, and left, top and bottom stay at 0.
        outRect.right = space;
    }
}
