/*
 * Lets the user set filters for the purchase order list (order number, date range, payment method,
 * device model, deposit type) and hands them back to the calling screen as activity result extras.
 * initData restores earlier choices from the incoming bundle using the same ten keys that the
 * confirm button writes, so selections carry over from one visit to the next. The grid listeners,
 * date pickers and model picker update the fields as soon as the user picks something. Confirm
 * re-reads the text views and returns RESULT_OK with all keys. Choosing a tab from 0 to 4 returns
 * RESULT_CANCELED with only the tab index. Back, the select bar and the back key close the screen
 * without setting a result.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.utils.DateTimeUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.ScreenOptionAdapter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.callback.purchase.LevelOption;
import com.albeza.albeza_v2.mvp.purchase.PurchaseOrderScreenPresenter;
import com.albeza.albeza_v2.mvp.purchase.PurchaseOrderScreenView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.utils.DevTypePicker;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 我的采购订单筛选
 */
@RequiresPresenter(PurchaseOrderScreenPresenter.class)
@Route(path = "/home/PurchaseOrderScreenAct")
public class PurchaseOrderScreenAct extends AbstractCommonTabLayout3 implements PurchaseOrderScreenView {
    @InjectPresenter
    PurchaseOrderScreenPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.et_purchaseorder_no)
    EditText etPurchaseorderNo;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.gv_purchaseorder_paymode)
    MyGridView gvPurchaseorderPaymode;
    @BindView(R.id.tv_purchase_devtype)
    TextView tvPurchaseDevtype;
    @BindView(R.id.iv_purchase_devtype)
    ImageView ivPurchaseDevtype;
    @BindView(R.id.rl_purchase_devtype)
    RelativeLayout rlPurchaseDevtype;
    @BindView(R.id.gv_purchaseorder_frozen)
    MyGridView gvPurchaseorderFrozen;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_dev_state)
    LinearLayout llDevState;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * Tab labels, loaded from the order_status array in initView; its length also sizes both icon
     * id arrays handed to the tab layout.
     */
    private String[] titles = {};
    private List<String> payModeNames = new ArrayList<>();
    private ScreenOptionAdapter payModeAdapter = null;
    private List<String> frozenNames = new ArrayList<>();
    private ScreenOptionAdapter frozenAdapter = null;

    private String devType = "";//设备型号
    private String devTypeName = "";//设备型号名称
    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间
    /**
     * Selected tab, restored from "tabLayoutIndex" and written back both on confirm and when a tab
     * is clicked.
     */
    private int tabIndex = 0;

    private String orderNo = "";//订单编号

    /**
     * Code sent for the payment grid: position 1 gives "1", position 2 gives "2", and position 0
     * ("全部") gives an empty string.
     */
    private String cashMode = "";//支付方式
    /**
     * Grid position kept next to cashMode so the same cell can be highlighted again when the
     * screen is reopened.
     */
    private int caseModeIndex = 0;

    /**
     * Grid position of the deposit filter; depositState holds the code that is returned.
     */
    private int depositStateIndex = 0;//押金状态
    /**
     * Note the mapping is not the position itself: position 1 gives "1", position 2 gives "0", and
     * position 0 gives an empty string.
     */
    private String depositState = "";

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    //采购设备类型集合
    private List<LevelOption> hardwareList = new ArrayList<LevelOption>();


    @Override
    protected String setTitle() {
        return "我的采购订单";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_order_screen;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void initView() {
        titles = getResources().getStringArray(R.array.order_status);
    }

    @Override
    protected void initData() {
        // Restored strings are pushed into views further down only when non-empty, so a missing or
        // empty extra leaves its view blank.
        orderNo = bundle.getString("screenOrderNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        caseModeIndex = bundle.getInt("screenCaseModeIndex");
        cashMode = bundle.getString("screenCashMode");
        depositState = bundle.getString("devDepositState");
        depositStateIndex = bundle.getInt("devDepositStateIndex");

        tabIndex = bundle.getInt("tabLayoutIndex");

        payModeNames.add("全部");
        payModeNames.add("现金");
        payModeNames.add("积分");
        payModeAdapter = new ScreenOptionAdapter(mContext, payModeNames);
        gvPurchaseorderPaymode.setAdapter(payModeAdapter);
        gvPurchaseorderPaymode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped cell and records its index; for example, tapping "积分" at
                // position 2 sets caseModeIndex to 2 and cashMode to "2".
                payModeAdapter.setSelectorPos(position);
                caseModeIndex = position;
                if (1 == position) {
                    cashMode = "1";
                } else if (2 == position) {
                    cashMode = "2";
                } else {
                    cashMode = "";
                }

            }
        });

        frozenNames.add("全部");
        frozenNames.add("押金版");
        frozenNames.add("非押版");
        frozenAdapter = new ScreenOptionAdapter(mContext, frozenNames);
        gvPurchaseorderFrozen.setAdapter(frozenAdapter);
        gvPurchaseorderFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frozenAdapter.setSelectorPos(position);
                depositStateIndex = position;
                // Position 2 ("非押版") maps to "0", not "2", so the returned code differs from the
                // index.
                if (1 == position) {
                    depositState = "1";
                } else if (2 == position) {
                    depositState = "0";
                } else {
                    depositState = "";
                }
            }
        });

        if (!TextUtils.isEmpty(orderNo)) {
            etPurchaseorderNo.setText(orderNo);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        // An incoming index of -1 leaves the adapter's own default selection in place; any other
        // value, including 0, is highlighted.
        if (caseModeIndex != -1) {
            payModeAdapter.setSelectorPos(caseModeIndex);
        }
        if (!TextUtils.isEmpty(devTypeName)) {
            tvPurchaseDevtype.setText(devTypeName);
        }
        if (depositStateIndex != -1) {
            frozenAdapter.setSelectorPos(depositStateIndex);
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.iv_back, R.id.ll_select, R.id.btn_reset, R.id.btn_confirm, R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_purchase_devtype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids only close the screen and set no result, so edits made here are dropped.
            case R.id.iv_back:
            case R.id.ll_select:
                closeActivity();
                break;
            case R.id.rl_begin_time:
                DateTimeUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is stored as a yyyy-MM-dd string. Nothing here checks
                        // that the end date falls after the begin date.
                        beginTime = DateTimeUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                DateTimeUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = DateTimeUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_purchase_devtype:
                // The model list is requested with an empty parameter map, and the picker opens
                // from showHardwareTypes once a list is delivered there.
                HashMap<String, Object> params = new HashMap<>();
                presenter.requestHardwareTypeList(params);
                break;
            case R.id.btn_reset:
                // Reset clears the state and the views but keeps the screen open; nothing reaches
                // the caller until confirm is pressed.
                orderNo = "";
                beginTime = "";
                endTime = "";
                caseModeIndex = 0;
                cashMode = "";
                payModeAdapter.setSelectorPos(caseModeIndex);
                devType = "";
                devTypeName = "";
                depositState = "";
                depositStateIndex = 0;
                frozenAdapter.setSelectorPos(depositStateIndex);
                etPurchaseorderNo.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                tvPurchaseDevtype.setText("");
                break;
            case R.id.btn_confirm:
                // Confirm takes order number, model name and dates from the views. devType has no
                // view, so it keeps whatever the picker, reset or restore last set.
                orderNo = etPurchaseorderNo.getText().toString();
                devTypeName = tvPurchaseDevtype.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("screenOrderNo", orderNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("screenCaseModeIndex", caseModeIndex);
                bundle.putString("screenCashMode", cashMode);

                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);

                bundle.putInt("devDepositStateIndex", depositStateIndex);
                bundle.putString("devDepositState", depositState);

                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                // Sets RESULT_OK with the full bundle before finishing, which makes the values
                // available to the caller's result handling.
                setResult(Activity.RESULT_OK, intent);
                closeActivity();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, so holding the key does not call finish
        // repeatedly; every other key goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the transition animation again when the activity is torn down.
        overridePendingTransition(0, 0);
    }

    private void closeActivity() {
        // Calling overridePendingTransition(0, 0) right after finish() turns off the exit
        // animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One entry per title, all zero, so the icon arrays always match the number of tabs.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // tabIndex is updated for any position, but only positions 0 to 4 close the screen. The
        // RESULT_CANCELED result carries just the tab index and none of the filter values.
        this.tabIndex = position;
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_CANCELED, intent);
                closeActivity();
                break;
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> hardwares) {
        // A null or empty list opens no picker.
        if (null != hardwares && !hardwares.isEmpty()) {
            showDevTypePicker(tvPurchaseDevtype, hardwares);
        }
    }

    /**
     * 采购设备类型
     */
    private void showDevTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> data) {
        // Cleared first so that opening the picker again does not add duplicate options.
        hardwareList.clear();
        for (ComHardwareTypeListRsBean.DataBean obj : data) {
            // Each option carries model, hardware number, company name and number, an empty fifth
            // value, and the deposit flag.
            LevelOption baseOption = new LevelOption(obj.getHardwareModel(), obj.getHardwareNo(),
                    obj.getCompanyName(), obj.getCompanyNo(), "", obj.getHaveDeposit());
            hardwareList.add(baseOption);
        }

        //采购设备类型
        DevTypePicker.with(mContext).setData(hardwareList).build().show(textView, new DevTypePicker.OnDevTypeSelectListener() {
            @Override
            public void onDevTypeSelect(LevelOption obj) {
                String modelName = obj.getHardwareModel();//型号名称
                String hardwareNo = obj.getHardwareNo();//硬件编号
                obj.getCompanyName();//厂商名称
                obj.getCompanyNo();//厂商编号
                obj.getHaveDeposit();//是否有押金
                // String concatenation turns a null model name into the text "null".
                textView.setText("" + modelName);
                // devType holds the hardware number that confirm returns, and devTypeName holds
                // the model name shown to the user.
                devType = hardwareNo;
                devTypeName = modelName;
            }
        });
    }

}
