/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface under its plain name: o(delay) finishes
 * the refresh, n(delay) the load-more, after delay ms.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.l;

public interface RefreshLayout extends l {
    @Override
    RefreshLayout o(int delayed);

    RefreshLayout n(int delayed);
}
