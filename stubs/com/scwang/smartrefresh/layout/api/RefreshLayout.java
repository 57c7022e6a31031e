/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api,
 * 1.1.x): finishRefresh(delay) and finishLoadMore(delay) end the refresh or the load-more after
 * delay ms, finishLoadMoreWithNoMoreData() ends the load-more at once.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMoreWithNoMoreData();
}
