/*
 * Posts an empty map under the tag myAccount and has the reply's data parsed as one
 * MyAccountRsBean.DataBean. An Answer hides loading and splits failures by status before
 * showMyAccount gets the bean and the count.
 */
package com.albeza.albeza_v2.mvp.mine;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.HashMap;

/**
 * Loads the logged-in user's account figures.
 */
public class MineInfoPresenter extends AnswerPresenter<MyAccountView> {

    public void loadMyAccount() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().post("myAccount", "account/queryMyAccount", new HashMap<String, Object>(),
                MyAccountRsBean.DataBean.class, new Answer<MyAccountRsBean.DataBean>() {
                    @Override
                    protected void answer(MyAccountRsBean.DataBean data, int count) {
                        view.showMyAccount(data, count);
                    }
                });
    }
}
