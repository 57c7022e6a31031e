/*
 * A RecyclerView that installs its own LinearLayoutManager.
 */
package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that lays its rows out in one vertical column.
 */
public class CommonLinerRecyclerView extends RecyclerView {

    public CommonLinerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the two-argument constructor used by XML inflation, so a list declared in a
        // layout needs no code. A later setLayoutManager call replaces it.
        setLayoutManager(new LinearLayoutManager(context));
    }
}
