/*
 * Static and stateless: the caller's map, paging included, is sent unchanged under the tag
 * "noticeList". The full ResultCallback is kept, so its count can drive paging.
 */
package com.albeza.albeza_v2.callback.notice;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * One page of the news ("0") or notices ("1"), newest first.
 */
public final class NoticeListRequest {

    /**
     * The private constructor stops instances from being made.
     */
    private NoticeListRequest() {
    }

    /** params: noticeType, pageNo, pageSize. */
    public static void requestNoticeList(Map<String, Object> params, ResultCallback<List<NoticeListRsBean.DataBean>> callback) {
        // Rows are parsed as NoticeListRsBean.DataBean through the TypeToken's element type.
        RetrofitManager.getInstance().post("noticeList", "notice/queryNoticeList", params,
                new TypeToken<List<NoticeListRsBean.DataBean>>() {
                }.getType(), callback);
    }
}
