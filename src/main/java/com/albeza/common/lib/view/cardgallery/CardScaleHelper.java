/*
 * A PagerSnapHelper does the snapping, and a scroll listener records the snapped position when
 * scrolling stops and rescales the visible cards on every scroll step. Calling setCurrentItemPos
 * before attaching picks the starting card.
 */
package com.albeza.common.lib.view.cardgallery;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A horizontal card gallery: a fling or drag stops with one card centred, which is the current
 * item, and the cards beside it are drawn smaller the farther they are from the centre.
 */
public class CardScaleHelper {

    private static final float SIDE_SCALE = 0.9f;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Only an idle state has a settled centre view; findSnapView may still return
                // null, e.g. with no children, which keeps the old position.
                View snapped = newState == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(view.getLayoutManager()) : null;
                if (snapped != null) {
                    currentItemPos = view.getLayoutManager().getPosition(snapped);
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                scaleCards(view);
            }
        });
        recyclerView.scrollToPosition(currentItemPos);
    }

    private void scaleCards(RecyclerView view) {
        float centre = view.getWidth() / 2f;
        for (int i = 0; i < view.getChildCount(); i++) {
            View card = view.getChildAt(i);
            // Distance of the card's centre from the list's centre, in card widths; Math.max
            // guards a card of width 0.
            float off = Math.abs(card.getLeft() + card.getWidth() / 2f - centre) / Math.max(1, card.getWidth());
            // E.g. a centred card scales to 1.0, one half a width off to 0.95, and one a width or
            // more off to 0.9.
            float scale = 1 - (1 - SIDE_SCALE) * Math.min(1, off);
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }
}
