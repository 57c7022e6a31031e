/*
 * Shows a paged list of notices of type "0" in a pull-to-refresh list. initViews builds the
 * empty-state helper, registers the refresh/load-more listener, then attaches the adapter and
 * schedules an automatic refresh that starts the first load. Each load writes the paging values
 * into a shared request map and asks the presenter. The presenter answers through showListData,
 * which replaces or appends rows and records in loadedPage whether the last page came back with
 * rows.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.util.Log;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.NewsAdapter;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.mvp.notice.NoticeListPresenter;
import com.albeza.albeza_v2.mvp.notice.NoticeListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(NoticeListPresenter.class)
public class NewsFragment extends BaseMvpFragment implements NoticeListView {
    @InjectPresenter
    private NoticeListPresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;
    private NewsAdapter adapter;
    private StatusLayoutManager emptyLayout;
    /**
     * pageNo is the page being requested, starting at 1; pageSize stays at 10.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 after a page returned rows; otherwise the number of the page that last came back empty (1
     * at start), which onLoadMore requests again.
     */
    private int loadedPage = 1;
    private String noticeType = "0";
    /**
     * Reused for every request; each call overwrites the same three keys.
     */
    Map<String, Object> requestParams = new HashMap<>();
    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    /**
     * Order matters: emptyLayout must exist before any result reaches showListData, and the
     * listener is registered before autoRefresh is scheduled so the refresh reaches onRefresh.
     */
    @Override
    protected void initViews() {
        //初始化空页面
        emptyLayout = EmptyViewUtils.initEmptyView(rv_list, "查询数据不存在");
        initRefresh();
        initAdapter();
    }

    private void initRefresh() {
        setRefreshListener();
    }

    private void initAdapter() {
        adapter = new NewsAdapter(mContext,null, R.layout.item_news_listview);
        rv_list.setAdapter(adapter);
        // Starts a refresh after a 500 ms delay, which calls onRefresh and loads page 1.
        refreshLayout.autoRefresh(500);
    }
    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                loadData();
                // Ends the refresh animation after 1000 ms, whenever the data actually arrives.
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 return rows, so loadedPage is -1 and pageNo advances
                // 1→2→3; page 3 returns nothing, so loadedPage becomes 3, and the next load-more
                // sets pageNo to 3 and asks for it again instead of 4.
                if (loadedPage == -1) {
                    pageNo++;
                } else {
                    pageNo = loadedPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void loadData() {
        requestParams.put("noticeType", noticeType);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        presenter.reqNoticeList(pageNo, pageSize, requestParams);
    }

    @Override
    public void showListData(List<NoticeListRsBean.DataBean> beeans, int typeCallBack) {
        Log.d("tag","===========showActiveListData:"+new Gson().toJson(beeans));
        if (null != beeans && !beeans.isEmpty()) {
            emptyLayout.showSuccessLayout();
            loadedPage = -1;
            // Page 1 replaces all rows (first load or refresh); later pages are appended.
            if (pageNo == 1) {
                adapter.replaceData(beeans);
                rv_list.setAdapter(adapter);
            } else {
                adapter.addData(beeans);
            }
        } else {
            // Assigns pageNo to loadedPage and then tests it: an empty first page shows the empty
            // layout, while an empty later page marks the adapter as having no more data.
            if ((loadedPage = pageNo) == 1) {
                //第一页查询没有数据
                emptyLayout.showEmptyLayout();
            } else {
                EmptyViewUtils.gotoLoadMoreNoData(adapter);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }
}
