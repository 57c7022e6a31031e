/*
 * Makes a new TransferRequest on each call and passes the caller's params to its queryTerminalNum;
 * the Answer hides loading and gives the counts bean to showBindTerminalNum, leaving the reply's
 * count unused.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.callback.transfer.TransferRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.Map;

/**
 * Loads the user's device counts for the device management screen.
 */
public class DevManagePresenter extends AnswerPresenter<DevManageView> {

    public void queryDevManage(Map<String, Object> params) {
        new TransferRequest().queryTerminalNum(params, new Answer<BindTerminalNumRsBean.DataBean>() {
            @Override
            protected void answer(BindTerminalNumRsBean.DataBean data, int count) {
                view.showBindTerminalNum(data);
            }
        });
    }
}
