/*
 * Shows a paged list of transactions that can be narrowed by a filter screen. The filter values
 * live in the activity's fields: the filter button sends them out with request code 101, and
 * onActivityResult copies them back, resets to page 1 and auto-refreshes. Each refresh or
 * load-more builds the request from those fields and the current page, then calls the presenter,
 * which answers through showTradeList. A page with data replaces the adapter contents when it is
 * page 1 and is appended otherwise. An empty page is remembered in lastPageNo, so the next
 * load-more asks for that same page again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.TradesQueryListAdapter;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.presenter.tradequery.TradeQueryPresenter;
import com.albeza.albeza_v2.presenter.tradequery.TradeQueryView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.TipUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 交易查询
 */
@Route(path = "/home/TradeQueryAct")
@RequiresPresenter(TradeQueryPresenter.class)
public class TradeQueryAct extends BaseMvpActivity implements TradeQueryView {

    @InjectPresenter
    TradeQueryPresenter presenter;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private TradesQueryListAdapter tradesAdapter;
    /**
     * Footer added below the list when a later page comes back empty. It is inflated without a
     * parent so that it can be attached as a footer.
     */
    private View noDataView;
    /**
     * Shows the empty state over the list when page 1 returns nothing, and the success layout once
     * data arrives.
     */
    private StatusLayoutManager noDataHelper;


    /**
     * Filter state exchanged with the filter screen. frozenTypeIndex, frozenType, tradeState and
     * activityName only travel to and from that screen and are not sent with the list request.
     */
    private int frozenTypeIndex = 0;
    private String frozenType = "";
    private String tradeState = ""; //交易状态
    private String devStateTag = "";    //硬件状态
    private String beginTime = "";
    private String endTime = "";
    private String tradeSn = "";
    private String tradeNo = "";
    private String devCompanyNo = "";
    private String outMerchantName = "";
    private String outMobileNo = "";
    private String activityNo ="";
    private String activityName ="";
    private String changeActivity ="";

    /**
     * pageNo is the page being requested.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * lastPageNo is -1 after a page with data, or else the number of the last page that came back
     * empty; it starts at 1.
     */
    private int lastPageNo = 1;
    /**
     * Reused for every request; each call overwrites the same keys.
     */
    Map<String, Object> requestParams = new HashMap<>();




    @Override
    protected int getContentView() {
        return R.layout.activity_trades_query;
    }


    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        noDataHelper = EmptyViewUtils.bindEmptyView(lvDataTradeQuery, "暂无数据~");
    }

    @Override
    protected void eventOnClick() {
        setupRefresh();

        tvTradeTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // These keys match the ones read back in onActivityResult.
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("tradeState", tradeState);
                bundle.putString("devStateTag", devStateTag);
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("tradeSn", tradeSn);
                bundle.putString("tradeNo", tradeNo);
                bundle.putString("outMerchantName", outMerchantName);
                bundle.putString("outMobileNo", outMobileNo);
                bundle.putString("activityNo", activityNo);
                bundle.putString("activityName", activityName);
                bundle.putString("changeActivity", changeActivity);
                goActivityForResult("/home/TradeQueryFilterAct", bundle, 101);
            }
        });

    }

    @Override
    protected void initData() {
        // The adapter is attached to the list only in showTradeList, once page 1 returns data.
        tradesAdapter = new TradesQueryListAdapter(mContext);
        // 自动刷新
        refreshLayout.autoRefresh(500);

        // The profit tip shows a fixed explanation. The block-chain entry opens the details route
        // with the row's chain transaction id as txId and its order number as baseKey.
        tradesAdapter.setItemListener(new TradesQueryListAdapter.TradeListItemListener() {
            @Override
            public void onProfitTipClick(TransListRsBean.DataBean dataBean, int position) {
                showToast("分润扣除项：如商户服务费、流量费等，这部 分金额不参与分润计算");
            }

            @Override
            public void onBlockChainClick(TransListRsBean.DataBean dataBean, int position) {

                String chainTxId = dataBean.getChainTxId();
                String orderNo = dataBean.getOrderNo();

                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", orderNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);

            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull-to-refresh always restarts from page 1, and showTradeList then replaces
                // the adapter data.
                pageNo = 1;
                requestTradeList();
                // Closes the refresh indicator after 1000 ms, whenever the response arrives.
                layout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Worked case: pages 1 and 2 had data, so lastPageNo is -1 and pageNo goes to 3.
                // If page 3 is empty, lastPageNo becomes 3, and the next load-more asks for page 3
                // again instead of 4.
                if(lastPageNo == -1){
                    pageNo++;
                } else{
                    pageNo = lastPageNo;
                }

                requestTradeList();

                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void requestTradeList() {
        // Values prefixed with "" are sent as strings, so a null field there becomes the text
        // "null". The others are put as they are, null included.
        requestParams.put("belongCompanyNo", devCompanyNo);
        requestParams.put("hardwareNo", "" + devStateTag);
        requestParams.put("transTimeBegin", "" + beginTime);
        requestParams.put("transTimeEnd", "" + endTime);
        requestParams.put("orderNo", "" + tradeNo);
        requestParams.put("sn", "" + tradeSn);
        requestParams.put("outMerchantName", outMerchantName);
        requestParams.put("outMobileNo", outMobileNo);
        requestParams.put("activityNo",activityNo);
        requestParams.put("changeActivity",changeActivity);
        // pageNo and pageSize go into the map and are also passed to the presenter as separate
        // arguments.
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);

        presenter.getTradeList(pageNo, pageSize, requestParams);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results without an Intent.
        if (RESULT_OK != resultCode || null == data) {
            return;
        }
        if (requestCode == 101) {
            Bundle bundle = data.getExtras();

            // getString returns null for a key the result lacks, so any filter field can become
            // null here.
            frozenTypeIndex = bundle.getInt("frozenTypeIndex");
            frozenType = bundle.getString("frozenType");
            tradeState = bundle.getString("tradeState");
            devStateTag = bundle.getString("devStateTag");
            devCompanyNo = bundle.getString("devCompanyNo");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");
            tradeSn = bundle.getString("tradeSn");
            tradeNo = bundle.getString("tradeNo");
            outMerchantName = bundle.getString("outMerchantName");
            outMobileNo = bundle.getString("outMobileNo");
            activityNo = bundle.getString("activityNo");
            activityName = bundle.getString("activityName");
            changeActivity = bundle.getString("changeActivity");

            pageNo = 1;
            // autoRefresh runs onRefresh after 500 ms, which reloads page 1 with the new filters.
            refreshLayout.autoRefresh(500);
        }
    }

    @Override
    public void showTradeList(List<TransListRsBean.DataBean> dataList, int totalSize) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(dataList));
        if (null != dataList && !dataList.isEmpty()) {
            // Data arrived, so any end-of-list footer left by an earlier empty page is removed and
            // the empty state is cleared.
            lvDataTradeQuery.removeFooterView(noDataView);
            noDataHelper.showSuccessLayout();

            // -1 tells onLoadMore to move on to the next page.
            lastPageNo = -1;
            if (pageNo == 1) {
                tradesAdapter.setData(dataList);
                // The adapter is set again on every first page, which also attaches it the first
                // time.
                lvDataTradeQuery.setAdapter(tradesAdapter);
            } else {
                tradesAdapter.addData(dataList);
            }
        } else {
            // Remembers the empty page so that onLoadMore retries it.
            lastPageNo = pageNo;

            // An empty first page means no results at all and shows the empty layout. An empty
            // later page means the end of the list and shows the footer, which is removed first so
            // that it is never added twice.
            if(lastPageNo == 1){
                noDataHelper.showEmptyLayout();
            } else{
                lvDataTradeQuery.removeFooterView(noDataView);
                lvDataTradeQuery.addFooterView(noDataView);
            }

        }
    }

    private void showToast(String msg) {
        TipUtils.show(mContext, msg);
    }



}
