/*
 * Passes params as given to NoticeListRequest; its Answer hides loading, then hands the parsed
 * list and the reply's count to showListData. Each call is independent, and the presenter keeps no
 * paging state.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.callback.notice.NoticeListRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.List;
import java.util.Map;

/**
 * Loads a page of news or notices. The list puts noticeType, pageNo and pageSize into params, and
 * they are sent from there. A failure goes to showNetworkError when the server could not be
 * reached, otherwise to showError.
 */
public class NoticeListPresenter extends AnswerPresenter<NoticeListView> {

    public void reqNoticeList(int pageNo, int pageSize, Map<String, Object> params) {
        NoticeListRequest.requestNoticeList(params, new Answer<List<NoticeListRsBean.DataBean>>() {
            @Override
            protected void answer(List<NoticeListRsBean.DataBean> data, int count) {
                view.showListData(data, count);
            }
        });
    }
}
