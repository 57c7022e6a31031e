/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface under its plain name: o(delay) finishes
 * the refresh, n(delay) finishes the load-more after delay ms, B() finishes the load-more with no
 * more data.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout o(int delayed);

    RefreshLayout n(int delayed);

    RefreshLayout B();
}
