/*
 * Runs the device-management screen, which shows device counts and links to related screens. Each
 * time the screen resumes it asks the injected presenter for counts, and the presenter answers
 * through showBindTerminalNum, which writes the total, bound and unbound numbers into three
 * labels. initData reads three flags from the user data kept in preferences and shows or hides
 * three optional sections. One click handler sends each tappable row, and the two count labels, to
 * another screen by its router path.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.mvp.dev.DevManagePresenter;
import com.albeza.albeza_v2.mvp.dev.DevManageView;
import com.albeza.albeza_v2_cjmy.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 机具管理
 */
@Route(path = "/home/DevManageAct")
@RequiresPresenter(value = DevManagePresenter.class)
public class DevManageAct extends BaseMvpActivity<DevManagePresenter> implements DevManageView {

    @BindView(R.id.tv_dispatching_mode)
    TextView tvDispatchingMode;
    @BindView(R.id.rl_dev_query)
    RelativeLayout rlDevQuery;
    @BindView(R.id.rl_dispatching_mode)
    RelativeLayout rlDispatchingMode;
    @BindView(R.id.dev_has)
    TextView devHas;
    @BindView(R.id.dev_has_number)
    TextView devHasNumber;
    @BindView(R.id.dev_not_bang)
    TextView devNotBang;
    @BindView(R.id.dev_not_bang_number)
    TextView devNotBangNumber;
    @BindView(R.id.rl_huabo_dev)
    RelativeLayout rlHuaboDev;
    @BindView(R.id.rl_huabo_dev_record)
    RelativeLayout rlHuaboDevRecord;
    @BindView(R.id.tv_dev_bindnum)
    TextView tvDevBindnum;
    @BindView(R.id.rl_allchange_active)
    RelativeLayout rlAllchangeActive;
    @BindView(R.id.rl_change_dev_record)
    RelativeLayout rlChangeDevRecord;
    @BindView(R.id.ll_all_allchange_active_container)
    LinearLayout llAllAllchangeActiveContainer;
    @BindView(R.id.ll_all_change_dev_record_container)
    LinearLayout llAllChangeDevRecordContainer;
    @BindView(R.id.ll_all_change_rate_record_container)
    LinearLayout llAllChangeRateRecordContainer;


    @InjectPresenter
    DevManagePresenter presenter;


    /**
     * Passed unchanged to every query; nothing in this class adds entries, so each request goes
     * out with an empty map.
     */
    Map<String, Object> queryParams = new HashMap<>();

    @Override
    protected String setTitle() {
        return "机具管理";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_devmanage;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // When there is no pub data bean, all three containers keep the visibility set in the
        // layout.
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        if(null!=pubDataBean){
            boolean isShowallchangeActive = pubDataBean.isShowChangeActive();
            boolean isShowChangeActiveLog = pubDataBean.isShowChangeActiveLog();
            // GONE rather than INVISIBLE, so a hidden section takes no space and the rows below
            // move up; true maps to VISIBLE, false to GONE.
            llAllAllchangeActiveContainer.setVisibility(isShowallchangeActive?View.VISIBLE:View.GONE);
            llAllChangeDevRecordContainer.setVisibility(isShowChangeActiveLog?View.VISIBLE:View.GONE);
            boolean isShowChangeRateLog = pubDataBean.isShowChangeRateLog();
            llAllChangeRateRecordContainer.setVisibility(isShowChangeRateLog?View.VISIBLE:View.GONE);
        }

    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onResume() {
        // The query runs here rather than in initData, so the counts are fetched again each time
        // the user comes back, such as after finishing a transfer on one of the linked screens.
        super.onResume();


        presenter.queryDevManage(queryParams);
    }

    @OnClick({R.id.rl_dev_query, R.id.dev_has_number, R.id.dev_not_bang_number, R.id.rl_huabo_dev,
            R.id.rl_huabo_dev_record, R.id
            .rl_allchange_active, R.id.rl_change_dev_record, R.id
            .ll_all_change_rate_record_container})
    public void onViewClicked(View view) {
        // The query row and both count labels open the same device list, so tapping a number acts
        // like tapping the row.
        switch (view.getId()) {
            case R.id.rl_dev_query:
            case R.id.dev_has_number:
            case R.id.dev_not_bang_number:
                // 机具查询
                goActivity("/home/DevManageAllAct");
                break;

            case R.id.rl_huabo_dev:
                // 划拨机具
                goActivity("/transfer/DevTransferSendOutAct");
                break;
            case R.id.rl_huabo_dev_record:
                // 划拨记录
                goActivity("/transfer/TransferRecordAct");
                break;
            case R.id.rl_allchange_active:
                goActivity("/transfer/DevAllChangeAcvtivesAct");
                break;
            case R.id.rl_change_dev_record:
                goActivity("/transfer/DevChangeActivesRecordAct");
                break;
            // For this section the whole container is clickable, while the other two optional
            // sections react only through their inner rows.
            case R.id.ll_all_change_rate_record_container:
                goActivity("/transfer/DevChangeMRateRecordAct");
                break;

        }
    }


    @Override
    public void showBindTerminalNum(BindTerminalNumRsBean.DataBean bean) {
        // A null result leaves whatever numbers were shown before.
        if(bean==null)
            return;

        // Concatenating with an empty string turns each value into its text form, so a bind count
        // of 3 shows "3"; a bare int passed to setText would instead be treated as a string
        // resource id.
        tvDevBindnum.setText("" + bean.getBindNum());
        devHasNumber.setText(""+bean.getTotal());
        devNotBangNumber.setText("" + bean.getUnBindNum());
    }


}
