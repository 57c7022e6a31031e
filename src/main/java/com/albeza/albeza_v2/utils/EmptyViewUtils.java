/*
 * Passes end-of-data signals to two list adapters and builds a list's empty state through
 * TeamManagerAct.createEmptyStatus. initEmptyView, bindEmptyView and create are one call under
 * three names.
 */
package com.albeza.albeza_v2.utils;

import android.view.View;

import com.albeza.albeza_v2.adapter.NewsAdapter;
import com.albeza.albeza_v2.adapter.TeamManagerAdapter;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Empty states of the lists.
 */
public final class EmptyViewUtils {

    private EmptyViewUtils() {
    }

    /** Ends the list with a "no more data" row until the adapter gets new rows. */
    public static void showNoMoreData(TeamManagerAdapter adapter) {
        adapter.setNoMoreData(true);
    }

    /**
     * The list's empty state: emptyText in the list's place, put there by showEmptyLayout(), taken
     * away by showSuccessLayout().
     */
    public static StatusLayoutManager initEmptyView(View list, String emptyText) {
        return TeamManagerAct.createEmptyStatus(list, emptyText);
    }

    /**
     * Returns what initEmptyView returns for the same list and text.
     */
    public static StatusLayoutManager bindEmptyView(View list, String emptyText) {
        return initEmptyView(list, emptyText);
    }

    public static StatusLayoutManager create(View list, String emptyText) {
        return initEmptyView(list, emptyText);
    }

    /** Ends the list with a "no more data" row until the adapter gets new rows. */
    public static void gotoLoadMoreNoData(NewsAdapter adapter) {
        adapter.loadMoreEnd();
    }
}
