/*
 * Two separate requests through PurchaseRequest: a list query that sends the params as given, and
 * a details query by goods number. Each answer goes straight to GoodsListView.
 */
package com.albeza.albeza_v2.mvp.purchase;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.callback.purchase.PurchaseRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.List;
import java.util.Map;

/**
 * Loads the goods on sale of one kind (params: goodsType, goodsName, pageNo, pageSize), and the
 * details of one of them.
 */
public class GoodsListPresenter extends AnswerPresenter<GoodsListView> {

    public void requestGoodsList(Map<String, Object> params) {
        // No loading is shown for the list, and the reply's count is dropped, so the view gets
        // only the goods of this reply.
        PurchaseRequest.queryGoodsList(params, new Answer<List<GoodsDetailsInfo.DataBean.GoodsInfoBean>>() {
            @Override
            protected void answer(List<GoodsDetailsInfo.DataBean.GoodsInfoBean> data, int count) {
                view.showGoodsList(data);
            }
        });
    }

    public void requestGoodsDetails(String goodsNo) {
        // Only the details request shows loading. Nothing here hides it, and no onFailed is
        // overridden, so a failure gets whatever handling Answer gives.
        view.showLoading();
        PurchaseRequest.getGoodsDetails(goodsNo, new Answer<GoodsDetailsInfo.DataBean>() {
            @Override
            protected void answer(GoodsDetailsInfo.DataBean data, int count) {
                view.showGoodsDetails(data);
            }
        });
    }
}
