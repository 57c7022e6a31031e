/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, 1.1.x): setEnableRefresh /
 * setEnableLoadMore switch refresh and load-more, setOnRefreshListener / setOnLoadMoreListener /
 * setOnRefreshLoadMoreListener set the listeners, autoRefresh() and autoRefresh(delay) refresh by
 * themselves (after delay ms), finishRefresh(delay) / finishLoadMore(delay) end a refresh or a
 * load-more after delay ms, finishLoadMoreWithNoMoreData() ends a load-more at once. A pull down
 * on the content at its top refreshes, a pull up at its end loads more; one at a time.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean busy;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        refreshEnabled = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        // Shares finishRefresh, so either call ends whichever of the two is running; in the
        // library each ends only its own.
        return finishRefresh(delayed);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        // Only ends the load-more; the library also marks that there is no more data, so later
        // pull-ups stop loading, while here they go on.
        busy = false;
        return this;
    }

    public boolean autoRefresh(int delayed) {
        // Answers whether the runnable was posted, even when start later refuses; the library
        // answers false at once when it cannot refresh.
        return postDelayed(new Runnable() {
            @Override
            public void run() {
                start(true);
            }
        }, delayed);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                busy = false;
            }
        }, delayed);
        return this;
    }

    private void start(boolean refresh) {
        if (busy || (refresh ? refreshListener : loadMoreListener) == null
                || !(refresh ? refreshEnabled : loadMoreEnabled)) {
            return;
        }
        busy = true;
        if (refresh) {
            refreshListener.onRefresh(this);
        } else {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        float dy = e.getY() - downY;
        View content = getChildAt(0);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && Math.abs(dy) > touchSlop
                && !content.canScrollVertically(dy > 0 ? -1 : 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View content = getChildAt(0);
        float dy = e.getY() - downY;
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            content.setTranslationY(dy / 2);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (content != null) {
                content.setTranslationY(0);
            }
            if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > touchSlop * 4) {
                start(dy > 0);
            }
        }
        return true;
    }
}
