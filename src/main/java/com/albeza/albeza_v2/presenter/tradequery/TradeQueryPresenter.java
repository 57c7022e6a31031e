/*
 * Fetches a page of trades through TradeQueryRequest and passes the list and the total count to
 * the attached TradeQueryView.
 */
package com.albeza.albeza_v2.presenter.tradequery;

import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.callback.tradequery.TradeQueryRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.List;
import java.util.Map;

/**
 * Loads a page of trades. The screen puts pageNo and pageSize into params, and they are sent from
 * there.
 */
public class TradeQueryPresenter extends AnswerPresenter<TradeQueryView> {

    public void getTradeList(int pageNo, int pageSize, Map<String, Object> params) {
        // params goes to the request unchanged, so whatever the screen put in it is exactly what
        // is sent.
        TradeQueryRequest.requestTradeList(params, new Answer<List<TransListRsBean.DataBean>>() {
            @Override
            protected void answer(List<TransListRsBean.DataBean> data, int count) {
                // count reaches the view as totalSize, the number of all trades, not the size of
                // this page.
                view.showTradeList(data, count);
            }
        });
    }
}
