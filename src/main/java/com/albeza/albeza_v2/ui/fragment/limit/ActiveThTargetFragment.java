/*
 * Shows a paged, filterable list of activation records inside a LimitActivesActivity, using a
 * SmartRefreshLayout for pull-to-refresh and load-more. Filter values live in string fields:
 * requestData copies them into queryParams and asks the injected presenter for one page. The
 * presenter answers through showListData, which replaces the list on page 1, appends on later
 * pages, or shows an empty state. The filter button sends the current filter state to
 * ActivateQueryNewlyFilterAct under request code 16, and onActivityResult copies the returned
 * values back and reloads from page 1. switchRefresh clears every filter and reloads page 1.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.albeza_v2.adapter.ActiveQueryNewlyListAdapter;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.mvp.active.ActiveListNewlyPresenter;
import com.albeza.albeza_v2.mvp.active.ActiveListNewlyView;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryNewlyFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.shop_library.log.DebugLogger;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(ActiveListNewlyPresenter.class)
public class ActiveThTargetFragment extends BaseFilterFragment
  implements ActiveListNewlyView{
    /**
     * Filter state. requestData sends only the code values. frozenTypeIndex, frozenType,
     * activDevType, activityName and the fields ending in Name are kept only to hand back to the
     * filter screen.
     */
    private int frozenTypeIndex = 0;
    private String frozenType = "";
    private String activDevType = "";
    private String activDevTag = "";
    private String activDevBelongCompanyNo = "";
    private String activeMerchantNum = "";
    private String activeMerchantPhone = "";
    private String isActiveJl = "";
    private String isActiveJlName = "";
    private String activeOneJlStatus = "";
    private String activeOneJlStatusName = "";
    private String activeTwoJlStatus = "";
    private String activeTwoJlStatusName = "";
    private String activeThreeJlStatus = "";
    private String activeThreeJlStatusName = "";
    private String activeFourJlStatus = "";
    private String activeFourJlStatusName = "";
    private String activeKKStatus = "";
    private String activeKKStatusName="";
    private String beginTime="";
    private String endTime="";
    private String activityNo="";
    private String activityName="";
    private String changeActivity="";

    /**
     * pageNo is the page being requested, and showListData also reads it to decide whether a
     * response is the first page. pageSize is fixed at 10.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Holds -1 after a page came back with rows. Otherwise it holds the page number whose response
     * was empty, and it starts at 1. Load-more uses it to decide whether to advance or retry.
     */
    private int loadedPageNo = 1;

    /**
     * Rebuilt from the filter fields on every request. It is cleared first, so no key from an
     * earlier query survives.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private boolean isLoaded = false;
    private ActiveQueryNewlyListAdapter adapter;
    private StatusLayoutManager emptyViewHelper;
    private View emptyFooterView;
    Unbinder unbinder;

    @InjectPresenter
    ActiveListNewlyPresenter presenter;

    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;

    /**
     * Stores the two codes in the fragment arguments under the keys team_id and agentNo.
     */
    public static BaseFilterFragment newInstance(String teamLeaderCode, String branFs) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamLeaderCode);
        bundle.putString("agentNo", branFs);
        ActiveThTargetFragment fragment = new ActiveThTargetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run after the views are bound, since the empty-state helper and the list listeners need
     * lvDataActiveQuery and refreshLayout. It ends by requesting page 1 with the current filters,
     * which start out empty.
     */
    @Override
    protected void initView() {
        initEmptyViews();
        adapter = new ActiveQueryNewlyListAdapter(mContext);

        lvDataActiveQuery.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always starts over at page 1, so showListData replaces the adapter's
                // rows instead of appending.
                pageNo = 1;
                requestData();
                // Closes the header after a fixed 1000 ms delay, without waiting for the response.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the last page had rows, this asks for the next page; if the last page was
                // empty, it requests that same page again. Example: page 2 returned rows, so
                // loadedPageNo is -1 and this asks for page 3. Page 3 then returns nothing, so
                // loadedPageNo becomes 3 and the next pull asks for page 3 again.
                if (loadedPageNo == -1) {
                    pageNo=pageNo+1;
                } else {
                    pageNo = loadedPageNo;
                }
                requestData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are SnActiveListBean rows. A null item ends the handler
                // without navigating.
                ActiveListNewlyRsBean.DataBean.SnActiveListBean rsBean = (ActiveListNewlyRsBean.DataBean.SnActiveListBean) parent.getAdapter().getItem(position);
                if (rsBean == null) return;
                String sn = rsBean.getActiveSn();
                String merchantNo = rsBean.getMerchantNo();
                // The detail screen receives the activation serial and the merchant number under
                // the keys sn and merchantNo.
                Bundle bd = new Bundle();
                bd.putString("sn", sn);
                bd.putString("merchantNo", merchantNo);
                // 跳转到激活详情页
                goActivity("/home/ActivateQueryDetailsAct", bd);
            }
        });
        /**
         * 筛选
         */
        tvTofilter.setOnClickListener(new View.OnClickListener() {
            // Sends the current filter state to the filter screen so it can show the previous
            // choices. The keys must match those read back in onActivityResult, including the
            // lowercase b in activDevbelongCompanyNo.
            public void onClick(View v) {
                Bundle bd = new Bundle();
                bd.putInt("frozenTypeIndex", frozenTypeIndex);
                bd.putString("frozenType", frozenType);
                bd.putString("activDevType", activDevType);
                bd.putString("activDevTag", activDevTag);
                bd.putString("activDevbelongCompanyNo", activDevBelongCompanyNo);
                bd.putString("activeMerchantNum", activeMerchantNum);
                bd.putString("activeMerchantPhone", activeMerchantPhone);
                bd.putString("isActiveJl", isActiveJl);
                bd.putString("isActiveJlName", isActiveJlName);
                bd.putString("activeOneJlStatus", activeOneJlStatus);
                bd.putString("activeOneJlStatusName", activeOneJlStatusName);
                bd.putString("activeTwoJlStatus", activeTwoJlStatus);
                bd.putString("activeTwoJlStatusName", activeTwoJlStatusName);
                bd.putString("activeThreeJlStatus", activeThreeJlStatus);
                bd.putString("activeThreeJlStatusName", activeThreeJlStatusName);
                bd.putString("activeFourJlStatus", activeFourJlStatus);
                bd.putString("activeFourJlStatusName", activeFourJlStatusName);
                bd.putString("activeKKStatus", activeKKStatus);
                bd.putString("activeKKStatusName", activeKKStatusName);
                bd.putInt("totalCount", totalCount);
                bd.putString("beginTime", beginTime);
                bd.putString("endTime", endTime);
                bd.putString("activityNo", activityNo);
                bd.putString("activityName", activityName);
                bd.putString("changeActivity", changeActivity);
                bd.putInt("totalCount", totalCount);
                // Titles and the show-other flag come from the host activity, so this assumes the
                // fragment is attached to a LimitActivesActivity.
                bd.putStringArray("mTitles", getFilterTitles());
                bd.putBoolean( "showOther",isShowOther());

                Intent i = new Intent();
                i.setClass(getActivity(), ActivateQueryNewlyFilterAct.class);
                i.putExtras(bd);

                // 接收筛选条件
                startActivityForResult(i, 16);
                // Applies the push-left enter and exit animations to the transition just started.
                getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
            }
        });

        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_actives_thetarget;
    }

    /**
     * Creates the empty/success state helper around the list, plus the footer used when a later
     * page comes back empty. The footer is inflated without a parent so it can be added to the
     * list as a footer view.
     */
    private void initEmptyViews() {
        emptyViewHelper = EmptyViewUtils.create(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }
    /**
     * Rebuilds queryParams from the current filter fields and pageNo and passes it to the
     * presenter. If no presenter was injected, nothing is requested. pageNo and pageSize go both
     * into the map and in as separate arguments.
     */
    private void requestData() {
        queryParams.clear();
        // The device tag is sent as hardwareNo, and activeKKStatus further down is sent as
        // unstandardReduceStandardStatus.
        queryParams.put("hardwareNo", "" + activDevTag);
        queryParams.put("belongCompanyNo", activDevBelongCompanyNo);//合作商id
        queryParams.put("outMerchantNo", activeMerchantNum);
        queryParams.put("outMobileNo", activeMerchantPhone);
        queryParams.put("activeRewardStatus", isActiveJl + "");
        queryParams.put("examineRewardStatus1", activeOneJlStatus + "");
        queryParams.put("examineRewardStatus2", activeTwoJlStatus + "");
        queryParams.put("examineRewardStatus3", activeThreeJlStatus + "");
        queryParams.put("examineRewardStatus4", activeFourJlStatus + "");
        queryParams.put("unstandardReduceStandardStatus", activeKKStatus + "");
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", pageSize);
        queryParams.put("activeTimeBegin", beginTime);
        queryParams.put("activeTimeEnd", endTime);
        queryParams.put("activityNo", activityNo);
        queryParams.put("changeActivity", changeActivity);
        if (presenter != null) {
            presenter.getActiveList( pageNo, pageSize, queryParams);
        }
    }

    /**
     * Total from the latest first-page response, passed on to the filter screen.
     */
    private int totalCount = 0;

    /**
     * Handles one page from the presenter. Whether this is the first page is judged from the
     * current pageNo field.
     */
    @Override
    public void showListData(ActiveListNewlyRsBean.DataBean bean,int total) {
        if (bean == null) return;

        boolean show=bean.isShow();
        // Only page 1 updates the total and the show-other flag, so loading more pages leaves both
        // as they were.
        if (pageNo == 1) {
            totalCount = total;
            tvTotalValue.setText("总数: " + total + "台");
        }
        // 1.隐藏显示其他筛选条件
        if (pageNo == 1 && getActivity() != null && !getActivity().isFinishing()) {
            ((LimitActivesActivity) getActivity()).setShowOther(show);
        }

        List<ActiveListNewlyRsBean.DataBean.SnActiveListBean> datas=bean.getSnActiveList();

        if (datas == null || datas.isEmpty()) {
            // 2. 设置数据
            loadedPageNo = pageNo;
            // An empty first page swaps the whole list for the empty layout. An empty later page
            // keeps the rows and adds the no-data footer, removing it first so that repeated empty
            // pulls never add it twice.
            if (pageNo == 1) {
                emptyViewHelper.showEmptyLayout();
            } else {
                lvDataActiveQuery.removeFooterView(emptyFooterView);
                lvDataActiveQuery.addFooterView(emptyFooterView);
            }
        } else {
            // 2. 设置数据
            lvDataActiveQuery.removeFooterView(emptyFooterView);
            // Rows arrived, so the no-data footer is dropped and the list is shown again. Setting
            // loadedPageNo to -1 lets the next load-more advance.
            emptyViewHelper.showSuccessLayout();
            loadedPageNo = -1;
            // Page 1 replaces the rows and sets the adapter on the list again. Later pages append
            // to the rows already shown.
            if (pageNo == 1) {
                adapter.setDatas(datas);
                lvDataActiveQuery.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        }
    }
    /**
     * Only RESULT_OK with data counts, so a cancelled filter screen leaves the filters and the
     * list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null)
            return;

        switch (requestCode) {
            // 16 is the request code used when opening the filter screen. Every filter field is
            // overwritten with the returned value, then the list restarts at page 1 with the new
            // filters.
            case 16:
                Bundle bundle = data.getExtras();
                frozenTypeIndex = bundle.getInt("frozenTypeIndex");
                frozenType = bundle.getString("frozenType");
                activDevType = bundle.getString("activDevType");
                activDevTag = bundle.getString("activDevTag");
                activDevBelongCompanyNo = bundle.getString("activDevbelongCompanyNo");
                activeMerchantNum = bundle.getString("activeMerchantNum");
                activeMerchantPhone = bundle.getString("activeMerchantPhone");
                isActiveJl = bundle.getString("isActiveJl");
                isActiveJlName = bundle.getString("isActiveJlName");
                activeOneJlStatus = bundle.getString("activeOneJlStatus");
                activeOneJlStatusName = bundle.getString("activeOneJlStatusName");
                activeTwoJlStatus = bundle.getString("activeTwoJlStatus");
                activeTwoJlStatusName = bundle.getString("activeTwoJlStatusName");
                activeThreeJlStatus = bundle.getString("activeThreeJlStatus");
                activeThreeJlStatusName = bundle.getString("activeThreeJlStatusName");
                activeFourJlStatus = bundle.getString("activeFourJlStatus");
                activeFourJlStatusName = bundle.getString("activeFourJlStatusName");
                activeKKStatus = bundle.getString("activeKKStatus");
                activeKKStatusName = bundle.getString("activeKKStatusName");
                beginTime=bundle.getString("beginTime");
                endTime=bundle.getString("endTime");
                activityNo=bundle.getString("activityNo");
                activityName=bundle.getString("activityName");
                changeActivity=bundle.getString("changeActivity");

                pageNo = 1;
                requestData();
                break;
        }
    }
    /**
     * Casts the host without a check, so the fragment must be attached to a LimitActivesActivity
     * when this is called.
     */
    private String[] getFilterTitles() {
        return ((LimitActivesActivity) getActivity()).getTitles();
    }
    /**
     * Returns false when the fragment is detached or the host is finishing; otherwise it returns
     * the host's current flag.
     */
    private Boolean isShowOther() {

        Boolean show=false;
        LimitActivesActivity activity = ((LimitActivesActivity) getActivity());
        if (activity!=null&&!activity.isFinishing()) {
           show=((LimitActivesActivity) getActivity()).isShowOther();
        }
        return show;
        }

    /**
     * Only logs after the base behaviour; in this class loading starts in initView.
     */
    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("=====ActiveThTargetFragment lazyLoadData()");

    }
    /**
     * Sets every filter string to empty and frozenTypeIndex to -1, not its initial 0. pageNo is
     * left untouched.
     */
    private void resetFilters() {
        //重置数据
        frozenTypeIndex = -1;
        frozenType = "";
        activDevType = "";
        activDevTag = "";
        activDevBelongCompanyNo = "";
        activeMerchantNum = "";
        activeMerchantPhone = "";
        isActiveJl = "";
        isActiveJlName = "";
        activeOneJlStatus = "";
        activeOneJlStatusName = "";
        activeTwoJlStatus = "";
        activeTwoJlStatusName = "";
        activeThreeJlStatus = "";
        activeThreeJlStatusName = "";
        activeFourJlStatus = "";
        activeFourJlStatusName = "";
        activeKKStatus = "";
        activeKKStatusName = "";
        beginTime = "";
        endTime = "";
        activityNo = "";
        activityName = "";
        changeActivity = "";
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("switch=====ActiveThTargetFragment onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("switch=====ActiveThTargetFragment onResume()");
    }

    /**
     * Keeps the current pageNo. switchRefresh sets it to 1 before calling this.
     */
    public void resetAndReload() {
        resetFilters();
        requestData();
    }

    /**
     * Clears all filters and reloads. Setting pageNo to 1 first makes the response replace the
     * list instead of appending.
     */
    @Override
    public void switchRefresh() {
        Logger.d("switch=====ActiveThTargetFragment switchRefresh()");
        pageNo = 1;
        resetAndReload();
    }

    /**
     * Only logs visibility changes; showing the fragment again does not reload data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLogger.log("switch===ActiveThTargetFragment==onHiddenChanged:" + hidden);
        if (!hidden) {
            DebugLogger.log("switch===ActiveThTargetFragment==onHiddenChanged:" + hidden);
        }
    }
 }
