/*
 * Sends one balance type to account/queryBalanceType through RetrofitManager, which parses the
 * reply into a DataBean through the class it is given, and hands the bean to ProfitFeeView.
 */
package com.albeza.albeza_v2.presenter.balance;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the logged-in user's account of one balance type (its number, as the my page hands it on).
 */
public class ProfitPresenter extends AnswerPresenter<ProfitFeeView> {

    public void requestBalanceType(String balanceType) {
        Map<String, Object> params = new HashMap<>();
        params.put("balanceType", balanceType);
        // Loading is shown after the params are built and before posting. Nothing here hides it,
        // and since onFailed is not overridden, a failure gets whatever handling Answer gives.
        view.showLoading();
        RetrofitManager.getInstance().post("balanceType", "account/queryBalanceType", params,
                BalanceTypeRsBean.DataBean.class, new Answer<BalanceTypeRsBean.DataBean>() {
                    @Override
                    protected void answer(BalanceTypeRsBean.DataBean data, int count) {
                        view.showBalanceType(data);
                    }
                });
    }
}
