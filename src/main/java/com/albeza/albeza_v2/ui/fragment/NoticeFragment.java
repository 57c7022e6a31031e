/*
 * Shows a paged list of notices of type "1", using the same layout and NewsAdapter rows as the
 * news list. Besides the base fragment's setup, onCreateView binds the annotated views through
 * Butter Knife and keeps the Unbinder, which onDestroyView releases. initViews prepares the
 * empty-state view, registers the refresh and load-more listener, then attaches the adapter and
 * schedules a refresh that makes the first request. Results come back through showListData, which
 * replaces or appends rows and tracks in loadedPage whether the last page had rows.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
public class NoticeFragment extends BaseMvpFragment implements NoticeListView {
    @InjectPresenter
    private NoticeListPresenter presenter;

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView; it holds the binding that filled rvList and
     * refreshLayout.
     */
    Unbinder unbinder;

    private NewsAdapter adapter;
    private StatusLayoutManager emptyLayout;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 after a page with rows; otherwise the number of the page that came back empty (1 at
     * start), which the next load-more requests again.
     */
    private int loadedPage = 1;
    /**
     * Sent as noticeType in every request; it selects which notices the presenter asks for.
     */
    private String noticeType = "1";
    Map<String, Object> requestParams = new HashMap<>();

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    /**
     * emptyLayout is created first because showListData uses it; the listener is set before
     * autoRefresh is scheduled so the delayed refresh reaches onRefresh.
     */
    @Override
    protected void initViews() {
        //初始化空页面
        emptyLayout = EmptyViewUtils.initEmptyView(rvList, "查询数据不存在");
        initRefresh();
        initAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the base class inflate the view first, since binding needs the inflated root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class's teardown; unbind clears rvList and refreshLayout, so no code
        // may touch them after this.
        unbinder.unbind();
    }
    private void initRefresh() {
        setRefreshListener();
    }

    private void initAdapter() {
        adapter = new NewsAdapter(mContext,null, R.layout.item_news_listview);
        rvList.setAdapter(adapter);
        // After 500 ms the layout starts a refresh, which runs onRefresh and loads page 1.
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
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If the last page had rows, move to the next one; otherwise repeat the empty
                // page. Example: page 2 returned nothing, so loadedPage is 2 and this requests
                // page 2 again rather than 3.
                if (loadedPage == -1) {
                    pageNo++;
                } else {
                    pageNo = loadedPage;
                }
                loadData();
                // Finishes the load-more animation after 1000 ms, regardless of when the response
                // arrives.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * The map keeps its entries between calls; each load overwrites the same three keys before
     * handing the map to the presenter along with the page values.
     */
    private void loadData() {
        requestParams.put("noticeType", noticeType);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        presenter.reqNoticeList(pageNo, pageSize, requestParams);
    }

    @Override
    public void showListData(List<NoticeListRsBean.DataBean> beeans, int typeCallBack) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(beeans));
        // Null and empty lists take the same branch.
        if (null != beeans && !beeans.isEmpty()) {
            emptyLayout.showSuccessLayout();
            loadedPage = -1;
            if (pageNo == 1) {
                adapter.replaceData(beeans);
                rvList.setAdapter(adapter);
            } else {
                adapter.addData(beeans);
            }
        } else {
            // Stores pageNo in loadedPage and tests it in one step: nothing on page 1 shows the
            // empty layout, and nothing on a later page marks the end of data in the adapter.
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
