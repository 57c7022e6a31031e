/*
 * Forwards the caller's params to ActiveListRequest; through an Answer, the parsed page and its
 * count reach showListData only while the view is attached and after loading is hidden.
 */
package com.albeza.albeza_v2.mvp.active;

import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.callback.active.ActiveListRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.Map;

/**
 * Loads a page of activations. The list puts pageNo and pageSize into params, and they are sent
 * from there.
 */
public class ActiveListNewlyPresenter extends AnswerPresenter<ActiveListNewlyView> {

    public void getActiveList(int pageNo, int pageSize, Map<String, Object> params) {
        ActiveListRequest.requestActiveList(params, new Answer<ActiveListNewlyRsBean.DataBean>() {
            @Override
            protected void answer(ActiveListNewlyRsBean.DataBean data, int count) {
                // count is the reply's count, passed on as the view's total.
                view.showListData(data, count);
            }
        });
    }
}
