package com.albeza.albeza_v2.mvp.notice;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.notice.NoticeListRequest;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * Loads a page of news or notices. The list puts noticeType, pageNo and pageSize into params, and
 * they are sent from there. A failure goes to showNetworkError when the server could not be
 * reached, otherwise to showError.
 */
public class NoticeListPresenter extends BasePresenter<NoticeListView> {

    public void reqNoticeList(int pageNo, int pageSize, Map<String, Object> params) {
        NoticeListRequest.requestNoticeList(params, new ResultCallback<List<NoticeListRsBean.DataBean>>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, List<NoticeListRsBean.DataBean> data, int position) {
                if (isViewAttached()) {
                    view.showListData(data, position);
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
