package com.albeza.albeza_v2.utils;

import com.albeza.albeza_v2.adapter.TeamManagerAdapter;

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
}
