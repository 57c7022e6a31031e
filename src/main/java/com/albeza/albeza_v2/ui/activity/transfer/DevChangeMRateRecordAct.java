/*
 * Supplies BaseRecordAct with the request path, row type and filter screen for rate-change
 * records.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import com.albeza.albeza_v2.bean.TransferRsBean.RateChangeRecord;
import com.albeza.albeza_v2.mvp.transfer.TransferPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 费率变更记录: the records of the user's devices, newest first, filtered in DevChangeMRateRecoreFilterAct.
 */
@RequiresPresenter(TransferPresenter.class)
public class DevChangeMRateRecordAct extends BaseRecordAct {

    @Override
    protected String setTitle() {
        return "费率变更记录";
    }

    @Override
    protected String path() {
        return "terminal/queryChangeRateRecord";
    }

    @Override
    protected Type rowsType() {
        // The anonymous TypeToken subclass keeps the generic List<RateChangeRecord> type at run
        // time, so queryRecords receives the element type and not a raw List.
        return new TypeToken<List<RateChangeRecord>>() {
        }.getType();
    }

    @Override
    protected Class<DevChangeMRateRecoreFilterAct> filterAct() {
        return DevChangeMRateRecoreFilterAct.class;
    }
}
