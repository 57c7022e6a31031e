/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), called under its obfuscated
 * method names: b/a(enabled) switch refresh and load-more, a(f_2) sets the listener, j(delay)
 * refreshes by itself after delay ms, l(delay) and o(delay) finish load-more and refresh. A pull
 * down on the content at its top refreshes, a pull up at its end loads more; one at a time.
 * Under its plain names too: setOnRefreshListener / setOnLoadMoreListener, l() refreshes by itself,
 * n(delay) finishes load-more, B() finishes load-more with no more data.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.l;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements l {
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean busy;
    private f_2 listener;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout b(boolean enabled) {
        refreshEnabled = enabled;
        return this;
    }

    public SmartRefreshLayout a(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    public SmartRefreshLayout a(f_2 listener) {
        this.listener = listener;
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

    public boolean l() {
        return j(0);
    }

    @Override
    public SmartRefreshLayout n(int delayed) {
        return o(delayed);
    }

    @Override
    public SmartRefreshLayout B() {
        busy = false;
        return this;
    }

    public boolean j(int delayed) {
        return postDelayed(new Runnable() {
            @Override
            public void run() {
                start(true);
            }
        }, delayed);
    }

    public SmartRefreshLayout l(int delayed) {
        return o(delayed);
    }

    @Override
    public SmartRefreshLayout o(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                busy = false;
            }
        }, delayed);
        return this;
    }

    private void start(boolean refresh) {
        if (busy || listener == null && (refresh ? refreshListener : loadMoreListener) == null
                || !(refresh ? refreshEnabled : loadMoreEnabled)) {
            return;
        }
        busy = true;
        if (listener == null) {
            if (refresh) {
                refreshListener.onRefresh(this);
            } else {
                loadMoreListener.onLoadMore(this);
            }
        } else if (refresh) {
            listener.onRefresh(this);
        } else {
            listener.a(this);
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
