/*
 * One callback for a paged news or notice list; anything else the screen shows, such as loading,
 * comes from the BaseView it extends.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Receives one page of news or notices (null or empty when the page has none) and the reply's
 * count, the number of all items of that type.
 */
public interface NoticeListView extends BaseView {

    void showListData(List<NoticeListRsBean.DataBean> list, int total);
}
