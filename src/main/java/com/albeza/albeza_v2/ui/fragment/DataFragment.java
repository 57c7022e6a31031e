/*
 * Fetches the account figures from MineInfoPresenter when the fragment's data is first set up, and
 * again each time the fragment stops being hidden. When showMyAccount delivers them, it writes
 * four labelled amounts. Each amount goes through AmountUtils.format, with a label before it and 元
 * after it.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.mvp.mine.MineInfoPresenter;
import com.albeza.albeza_v2.mvp.mine.MyAccountView;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.AmountUtils;

/**
 * The main screen's data tab: the user's income and balances, loaded when the tab is made and each
 * time it is shown again.
 */
@RequiresPresenter(MineInfoPresenter.class)
@Route(path = "/home/DataFragment")
public class DataFragment extends BaseMvpFragment implements MyAccountView {

    @InjectPresenter
    MineInfoPresenter mineInfoPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initData() {
        mineInfoPresenter.loadMyAccount();
    }

    /**
     * onHiddenChanged fires when the fragment is shown or hidden rather than recreated, so the tab
     * refreshes each time it comes back. Hiding sends no request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mineInfoPresenter.loadMyAccount();
        }
    }

    @Override
    public void showMyAccount(MyAccountRsBean.DataBean data, int flag) {
        View root = getView();
        // A reply that arrives after the view is gone, or that carries no data, changes nothing.
        if (data == null || root == null) {
            return;
        }
        ((TextView) root.findViewById(R.id.tv_data_my_income)).setText("我的收益：" + AmountUtils.format(data.getMyIncome()) + "元");
        ((TextView) root.findViewById(R.id.tv_data_team_income)).setText("团队收益：" + AmountUtils.format(data.getTeamIncome()) + "元");
        ((TextView) root.findViewById(R.id.tv_data_profit_balance)).setText("分润余额：" + AmountUtils.format(data.getProfitBalance()) + "元");
        ((TextView) root.findViewById(R.id.tv_data_other_balance)).setText("其它余额：" + AmountUtils.format(data.getOtherBalance()) + "元");
    }
}
