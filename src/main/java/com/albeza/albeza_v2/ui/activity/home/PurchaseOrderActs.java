/*
 * Shows the user's purchase orders in tabs by status, paging them through OrderListPresenter and
 * letting the user open details, pay, cancel or confirm receipt. Tab changes, pull-to-refresh,
 * load-more and results from the filter screen all reset or advance pageNo and then reach
 * loadOrders, which rebuilds queryParams from the tab and filter fields. The presenter answers
 * through showOrders or showOrdersFailure, which merge pages into orderList and toggle the empty
 * view. Row actions store the chosen order's number and amounts in the selected* fields, which
 * showOrder reads once the asynchronous status query returns, so they must be set before
 * queryOrder is called.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.PurOrderAdapter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.mvp.order.OrderCancelPresenter;
import com.albeza.albeza_v2.mvp.order.OrderCancelView;
import com.albeza.albeza_v2.mvp.order.OrderDetailPresenter;
import com.albeza.albeza_v2.mvp.order.OrderDetailView;
import com.albeza.albeza_v2.mvp.order.OrderListPresenter;
import com.albeza.albeza_v2.mvp.order.OrderListView;
import com.albeza.albeza_v2.mvp.order.OrderPayPresenter;
import com.albeza.albeza_v2.mvp.order.OrderPayView;
import com.albeza.albeza_v2.mvp.orderquery.OrderQueryPresenter;
import com.albeza.albeza_v2.mvp.orderquery.OrderQueryView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.ClickUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.shop_library.log.DebugLogger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * 订单列表界面
 */
@Route(path = "/home/PurchaseOrderActs")
@RequiresPresenter(value = {OrderListPresenter.class, OrderDetailPresenter.class,OrderPayPresenter.class,OrderCancelPresenter.class,OrderQueryPresenter.class})
public class PurchaseOrderActs extends AbstractCommonTabLayout3 implements
		GroupedRecyclerViewAdapter.OnChildClickListener ,PurOrderAdapter.OnOrderActionListener, OrderCancelView,OrderListView,
		OrderDetailView,OrderPayView,OrderQueryView {

	// Five presenters are injected, each answering through one of the view interfaces this
	// activity implements; paymentPresenter runs the order status query that comes before payment.
	@InjectPresenter
	OrderListPresenter orderPresenter ;
	@InjectPresenter
	OrderDetailPresenter detailPresenter ;
	@InjectPresenter
	OrderPayPresenter payPresenter ;
	@InjectPresenter
	OrderCancelPresenter cancelPresenter ;
	@InjectPresenter
	OrderQueryPresenter paymentPresenter ;
	
	@BindView(R.id.iv_back)
	TextView ivBack;

	@BindView(R.id.rv_list)
	CommonLinerRecyclerView listView;

	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;

	@BindView(R.id.tab_layout)
	CommonTabLayout tabLayout;

	@BindView(R.id.tv_no_data)
	TextView tvNoData;

	private PurOrderAdapter orderAdapter;
	//标题
	private String[] mTitles = new String[] {};
	
	// Pages shown in the adapter; on page 1 it is replaced by the list object the presenter
	// delivers, and later pages are appended to it.
	private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();

	//订单列表参数
	private Map<String, Object> queryParams = new HashMap<>();

	//当前页码
	private int pageNo = 1;

	// When not -1, load-more jumps to this page instead of incrementing pageNo.
	private int pageOverride = -1;

	private int pageSize = 10;

	// Server-reported total; load-more stops once orderList.size() equals it.
	private int totalCount = 0;
	
	//订单状态
	private String orderStatus = "";
	private String goodsName = "";
	private String hardwareNo = "";
	private String searchKeyword = "";
	private String buyerUserNo = "";
	private String buyerPhone = "";

	//筛选参数
	private String devNo = "";
	private String devModelName = "";
	private String devType = "";
	private String devTypeName = "";
	private String orderNoFilter = "";
	private String cashMode = "";
	private String cashModeName = "";
	private int caseModeIndex = 0;
	private int depositStateIndex = 0;
	private String depositState = "";
	//开始时间
	private String beginTime = "";
	//结束时间
	private String endTime = "";

	//选中状态
	private int tabIndex = 0;
	private String intentFlag ;
	protected boolean hasData = false;
	private PurchaseOrdeInfo.DataBean selectedOrder ;
	// Copied from the order in onOrderAction so that showOrder can build the payment screen after
	// the asynchronous query returns.
	private String selectedOrderNo = "";
	private String selectedCashMode = "";
	private String selectedTotalIntegral = "";
	private String selectedTransIntegral = "";

	@Override
	protected void initData() {
		orderAdapter = new PurOrderAdapter(this, this);
		listView.setAdapter(orderAdapter);
		orderAdapter.setOnChildClickListener(this);
		
	}

	/**
	 * 重置筛选项
	 */
	private void resetFilters() {
		orderStatus = "";
		orderNoFilter = "";
		beginTime = "";
		endTime = "";
		caseModeIndex = 0;
		cashMode = "";
		
		devType = "";
		devTypeName = "";
		depositStateIndex = 0;
		depositState = "";
		
		// Clearing both the held list and the adapter empties the screen before the next page 1
		// arrives; goodsName, hardwareNo, buyerUserNo and buyerPhone are not touched here.
		orderList.clear();
		orderAdapter.removeAll();
	}
	
	private void loadOrders() {
		// Page 1 starts from an empty map; every key is written again below, so later pages send
		// the same filters.
		if (pageNo == 1) {
			queryParams.clear();
		}
		// Tab index maps to a status code: 0 gives an empty status, tabs 1 to 4 give "0" to "3",
		// and any other index keeps the previous orderStatus.
		switch (tabIndex) {
			case 0:
				orderStatus = "";
				break;
			case 1:
				orderStatus = "0";
				break;
			case 2:
				orderStatus = "1";
				break;
			case 3:
				orderStatus = "2";
				break;
			case 4:
				orderStatus = "3";
				break;
			default:
				break;
		}
		queryParams.put("orderStatus",orderStatus);
		queryParams.put("goodsName",goodsName);
		queryParams.put("hardwareNo",hardwareNo);
		queryParams.put("buyerUserNo",buyerUserNo);
		queryParams.put("buyerUserMobilePhone",buyerPhone);
		
		//筛选
		queryParams.put("startCreateTime",beginTime);
		queryParams.put("endCreateTime",endTime);
		queryParams.put("orderNo",orderNoFilter);
		queryParams.put("cashMode",cashMode);
		queryParams.put("hardwareNo", devType);
		queryParams.put("haveDeposit", depositState);
		// Results arrive asynchronously in showOrders or showOrdersFailure, which read pageNo at
		// that time to decide between replacing and appending.
		orderPresenter.loadOrders(pageNo,pageSize,queryParams);
		
	}

	@Override
	protected String[] getTitles() {
		return mTitles;
	}
	
	@Override
	protected int[] getIconSelectIds() {
		// Tabs have no icons; these zero-filled arrays only need to match the title count.
		return new int[mTitles.length];
	}

	@Override
	protected int[] getIconUnselectIds() {
		return new int[mTitles.length];
	}

	@Override
	protected void getCurrentTab(int position) {
		// A tab switch discards all filters and the loaded list, then requests page 1 of the new
		// status; the switch below repeats what loadOrders also derives from tabIndex.
		tabIndex = position;
		resetFilters();
		switch (tabIndex) {
			case 0:
				orderStatus = "";
				break;
			case 1:
				orderStatus = "0";
				break;
			case 2:
				orderStatus = "1";
				break;
			case 3:
				orderStatus = "2";
				break;
			case 4:
				orderStatus = "3";
				break;
			default:
				break;
		}
		pageNo = 1;
		loadOrders();
	}

	@Override
	protected int setCurrentTab() {
		return tabIndex;
	}

	@Override
	protected int getCommonTabLayout() {
		return R.id.tab_layout;
	}

	@Override
	protected String setTitle() {
		return "我的采购订单";
	}

	@Override
	public int getContentView() {
		return R.layout.activity_purchase_orders;
	}

	@Override
	public void initView() {
		// A missing intent_flag yields an empty string rather than null.
		intentFlag = bundle.getString("intent_flag","");
		mTitles = getResources().getStringArray(R.array.order_status);
		Log.i(TAG,"PurchaseOrderActsinitView()=flag="+intentFlag);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		Log.i(TAG,"PurchaseOrderActsonNewIntent()=flag="+intentFlag);
	}

	@OnClick({
			R.id.ll_select
	})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_select:
				// The filter screen receives the current filters and tab, and returns them under
				// the same keys, which onActivityResult reads for request 101.
				Bundle bundle = new Bundle();
				bundle.putString("screenOrderNo", orderNoFilter);
				bundle.putString("beginTime", beginTime);
				bundle.putString("endTime", endTime);
				bundle.putInt("screenCaseModeIndex", caseModeIndex);
				bundle.putString("screenCashMode", cashMode);
				bundle.putString("devType", devType);
				bundle.putString("devTypeName", devTypeName);
				bundle.putInt("devDepositStateIndex", depositStateIndex);
				bundle.putString("devDepositState", depositState);
				bundle.putInt("tabLayoutIndex", tabIndex);

				goActivityForResult("/home/PurchaseOrderScreenAct",
						bundle, 101);
				break;
		}
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void eventOnClick() {
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unless the screen below is MainAutoActivity, DevPurchaseActivity is brought up
				// before this one closes; onKeyDown repeats this for the hardware back key.
				if(!isPreviousActivityMain())
				{
					goTopActivity("/home/DevPurchaseActivity");
				}
				finish();
			}
		});
		refreshLayout.autoRefresh();
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(true);

		// 设置下拉刷新监听器
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Pull-to-refresh always reloads page 1; finishRefresh(1000) closes the header
				// after 1000 ms, not when the response arrives.
				pageNo = 1;
				loadOrders();
				refreshlayout.finishRefresh(1000);
			}
		});
		// 设置上拉加载更多监听器
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// Example with pageSize 10 and total 25: lists of 10 and 20 request pages 2 and 3,
				// and at 25 loading stops. An empty page makes showOrders set totalCount to the
				// loaded size, which also ends paging here.
				if (totalCount == orderList.size()) {
					refreshlayout.finishLoadMoreWithNoMoreData();
					return;
				} else {
					// 加载下一页
					if (pageOverride == -1) {
						pageNo++;
					} else {
						pageNo = pageOverride;
					}

					loadOrders();
					refreshlayout.finishLoadMore(1000);
				}
			}
		});
	}

	@Override
	public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
		if(!ClickUtils.isAllowed()){
			return;
		}
		selectedOrder = orderList.get(childPosition);
		detailPresenter.loadDetails(selectedOrder.getOrderNo());
		
	}

	@Override
	public void onOrderAction(PurchaseOrdeInfo.DataBean order,final int action) {
		StringBuilder sb = new StringBuilder();
		// Integer.valueOf throws NumberFormatException when the status string is null, empty or
		// not a whole number.
		int status = Integer.valueOf(order.getOrderStatus());
		// These fields outlive this call: showOrder reads the order number, cash mode and total
		// integral when the query answer comes back.
		selectedOrderNo = order.getOrderNo();
		selectedCashMode = order.getCashMode();
		selectedTotalIntegral = order.getTotalIntegral();
		selectedTransIntegral = order.getTransIntegral();
		switch (status) {
			case 0:
				//付款
				if(1 == action){
					//查询订单状态
					paymentPresenter.queryOrder(selectedOrderNo);
					return;
				}else{
					sb.append("确定取消订单");
					sb.append(selectedOrderNo);
				}
				break;
			case 2:
				sb.append("请确定您已收到订单");
				sb.append(selectedOrderNo);
				sb.append("中的商品");
				sb.append("再点击确定");
				break;
		}
		if(status == 0 && 1 == action){
			return;
		}
		
		final CustomShowDialog customShowDialog = DialogUtils.showConfirmDialog(mContext, "温馨提示", sb.toString(),
				"取消", "确定", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(1 == action){
					// 确认收货
					if(status == 2){
						payPresenter.confirmReceipt(selectedOrderNo);
					}
				}else{
					//取消订单
					cancelPresenter.cancelOrder(selectedOrderNo);
				}
			}
		});
		// The dialog is not shown while the activity is finishing or when it is already showing.
		if (customShowDialog != null && !isFinishing()
				&& !customShowDialog.isShowing()) {
			customShowDialog.show();
		}
	}

	@Override
	public void showCancelSuccess(String msg) {
		// autoRefresh runs the refresh listener, so the list reloads from page 1 and shows the
		// order's new status.
		refreshLayout.autoRefresh();
	}

	@Override
	public void showCancelFailure(String msg) {
		showError(msg);
	}

	@Override
	public void showOrders(List<PurchaseOrdeInfo.DataBean> list,int total) {
		// A null or empty page leaves the current list unchanged and flags that there is no data;
		// the loaded count becomes the total, so load-more stops there.
		if (list != null && list.size() != 0) {
			hasData = true;
			refreshEmptyState();
			totalCount = total;
			// On page 1 the old list is cleared and orderList then points to the list the
			// presenter delivered; on later pages the new rows are appended.
			if (pageNo == 1) {
				//初始化列表数据
				orderList.clear();
				orderList = list;
			} else {
				//加载更多
				orderList.addAll(list);
			}

			hasData = true;
			orderAdapter.setOrderList(orderList);
			refreshEmptyState();
		} else {
			totalCount = orderList.size();
			hasData = false;
			refreshEmptyState();
		}
	}

	@Override
	public void showOrdersFailure(String msg) {
		hasData = false;
		refreshEmptyState();
		// A failed later page is asked for again by the next load-more.
		if (pageNo > 1) {
			pageNo--;
		}
	}

	@Override
	public void showDetails(PurchaseOrdeDetailsInfo.DataBean bean) {
		if(bean == null){
			return;
		}

		// This replaces the inherited bundle field rather than using a local variable.
		bundle = new Bundle();
		bundle.putString("intent_flag","order_info");
		bundle.putSerializable("purchaseOrdeDetailsInfo",bean);
		goActivity("/home/OrderDetailsAct", bundle);

	}

	@Override
	public void showPaySuccess(String msg) {
		refreshLayout.autoRefresh();
	}

	@Override
	public void showPayFailure(String msg) {
		showError(msg);
	}

	@Override
	public void showOrder(QueryOrderInfo.DataBean order) {
		// The loading indicator is hidden for every reply, including a null order.
		hideLoading();
		if(order == null){
			return;
		}
		
		DebugLogger.log("" + order.getResult());
		Bundle bundle = new Bundle();
		String transAmount = order.getTransAmount();
		// Without an amount there is nothing to pay, so the payment screen is not opened.
		if(TextUtils.isEmpty(transAmount)){
			showError("订单异常，无法支付");
			return;
		}
		
		order.getResult();
		order.getTransTime();
		String transStatus = order.getTransStatus();
		// Only transaction status "0" or "1" opens the payment screen; any other value asks the
		// user to refresh the list by hand.
		if("0".equals(transStatus) || "1".equals(transStatus)){
			bundle.putString("intent_flag","query_pay");
			bundle.putString("price",transAmount);
			bundle.putString("orderNO",selectedOrderNo);
			bundle.putString("orderNO",selectedOrderNo);
			bundle.putString("cashMode",selectedCashMode);
			bundle.putString("totalIntegral",selectedTotalIntegral);
			// Pay methods are copied field by field into BuyingGoodsInfo beans and passed under
			// paymethoelist; a null or empty list leaves that key out.
			List<QueryOrderInfo.DataBean.SupportPayMethodBean> supportPayMethod = order.getSupportPayMethod();
			if (supportPayMethod!=null&&supportPayMethod.size()>0){
				List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> list = new ArrayList<>();
				for (int i = 0 ; i< supportPayMethod.size() ; i++){
					QueryOrderInfo.DataBean.SupportPayMethodBean sp = supportPayMethod.get(i);
					BuyingGoodsInfo.DataBean.SupportPayMethodBean spbean = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
					spbean.setPayType(sp.getPayType());
					spbean.setPayName(sp.getPayName());
					spbean.setBalance(sp.getBalance());
					spbean.setPayMode(sp.getPayMode());
					spbean.setChecked(sp.isChecked());
					list.add(spbean);
				}
				bundle.putSerializable("paymethoelist", (Serializable) list);
			}
			goActivity("/home/PayModeAct",bundle);
			// The bottom slide animation applies to the transition goActivity just started.
			overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);

		}else{
			showError("订单状态异常，请手动刷新列表");
		}

	}

	@Override
	public void showFailure(String msg) {
		hideLoading();
		showError(msg);
	}

	/**
	 * 数据为空时进行处理
	 */
	private void refreshEmptyState() {
		// Only page 1 toggles the empty view, so an empty or failed later page keeps the loaded
		// list visible; the null checks cover calls made after unbind has cleared the views.
		if (pageNo == 1 && tvNoData != null && listView != null
				&& refreshLayout != null) {
			if (hasData) {
				tvNoData.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				refreshLayout.setVisibility(View.VISIBLE);
			} else {
				tvNoData.setVisibility(View.VISIBLE);
				tvNoData.setText("暂时没有采购订单");
				listView.setVisibility(View.GONE);
				refreshLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is handled here and repeats fall through; returning true stops
		// the default back handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			if(!isPreviousActivityMain()) {
				goTopActivity("/home/DevPurchaseActivity");
			}
			finish();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 101 is the filter screen opened in onViewClicked. RESULT_OK applies the returned
		// filters and tab and reloads page 1; a missing string key leaves that filter null, which
		// is then sent as null.
		if(resultCode == Activity.RESULT_OK && data != null){
			if(requestCode == 101){
				Bundle bundle = data.getExtras();
				orderNoFilter = bundle.getString("screenOrderNo");
				beginTime = bundle.getString("beginTime");
				endTime = bundle.getString("endTime");
				
				devType = bundle.getString("devType");
				devTypeName = bundle.getString("devTypeName");
				
				caseModeIndex = bundle.getInt("screenCaseModeIndex");
				cashMode = bundle.getString("screenCashMode");
				depositState = bundle.getString("devDepositState");
				depositStateIndex = bundle.getInt("devDepositStateIndex");

				tabIndex = bundle.getInt("tabLayoutIndex");

				pageNo = 1;
				refreshLayout.autoRefresh();
			}
		}else if(resultCode == Activity.RESULT_CANCELED && data != null){
			Bundle bundle = data.getExtras();
			tabIndex = bundle.getInt("tabLayoutIndex");
			tabLayout.setCurrentTab(tabIndex);
		  pageNo = 1;
			switch (tabIndex) {
				case 0:
					orderStatus = "";
					break;
				case 1:
					orderStatus = "0";
					break;
				case 2:
					orderStatus = "1";
					break;
				case 3:
					orderStatus = "2";
					break;
				case 4:
					orderStatus = "3";
					break;
				default:
					break;
			}

			refreshLayout.autoRefresh();
		}
	}

	/**
	 * 上一个界面是否为主界面（栈中不足两个界面时也视为是）
	 */
	private boolean isPreviousActivityMain() {
		// Stays true when the stack is null, holds fewer than two activities, or the lookup
		// throws; otherwise the second-to-last entry is compared by simple class name.
		boolean isMain=true;
		Stack<Activity> activityStack = AppManager.getInstance().getActivityStack();
		if(activityStack!=null)
		{
			try {
				if(activityStack.size()>=2)
				{
					// Index size-2 is the entry just below the last one, the previous screen if
					// activities are pushed in the order they open.
					Class of=activityStack.get(activityStack.size()-1-1).getClass();
					String phase="MainAutoActivity";
					if(!of.getSimpleName().equals(phase))
					{
						isMain=false;
					}
				}
			} catch (Exception e) {
			}
		}
		return isMain;
	}
}
