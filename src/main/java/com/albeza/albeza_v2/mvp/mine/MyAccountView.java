/*
 * Filled by MineInfoPresenter's Answer, so showMyAccount comes after hideLoading and only while
 * the view is attached.
 */
package com.albeza.albeza_v2.mvp.mine;

import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the account figures; count is the reply's count as the request hands it on. Errors go
 * through BaseView.
 */
public interface MyAccountView extends BaseView {

    void showMyAccount(MyAccountRsBean.DataBean data, int count);
}
