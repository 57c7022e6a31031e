/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener: one listener told of both the
 * refresh (onRefresh) and the load-more (onLoadMore).
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
