/*
 * Sends the caller's params to ShowBillRequest and passes the poster data to ShowBillView, without
 * showing loading.
 */
package com.albeza.albeza_v2.presenter.showbill;

import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.callback.showbill.ShowBillRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.Map;

/**
 * Loads the promotion posters.
 */
public class ShowBillPresenter extends AnswerPresenter<ShowBillView> {

    public void getShowBill(Map<String, Object> params) {
        ShowBillRequest.requestShowBill(params, new Answer<ShowBill.DataBean>() {
            @Override
            protected void answer(ShowBill.DataBean data, int count) {
                // When the reply has no data, showBill is not called and the view keeps what it
                // showed before.
                if (data != null) {
                    view.showBill(data);
                }
            }
        });
    }
}
