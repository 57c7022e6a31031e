package com.albeza.albeza_v2.mvp.mine;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.util.HashMap;

/**
 * Loads the logged-in user's account figures.
 */
public class MineInfoPresenter extends BasePresenter<MyAccountView> {

    public void loadMyAccount() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().post("myAccount", "account/queryMyAccount", new HashMap<String, Object>(),
                MyAccountRsBean.DataBean.class, new ResultCallback<MyAccountRsBean.DataBean>() {
                    @Override
                    public void onSucceed(String requestTag, int resultCode, MyAccountRsBean.DataBean data, int position) {
                        if (isViewAttached()) {
                            view.showMyAccount(data, position);
                        }
                    }

                    @Override
                    public void onFailed(String requestTag, int status, String resultDesc) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (status == RetrofitManager.NETWORK_ERROR) {
                            view.showNetworkError(status, resultDesc);
                        } else {
                            view.showError(resultDesc);
                        }
                    }
                });
    }
}
