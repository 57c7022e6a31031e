/*
 * Supplies BaseRecordAct with the request path, row type and filter screen for activity-change
 * records.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import com.albeza.albeza_v2.bean.TransferRsBean.ActiveChangeRecord;
import com.albeza.albeza_v2.mvp.transfer.TransferPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 机具活动划账记录: the records of the user's devices, newest first, filtered in DevChangeActivesRecoreFilterAct.
 */
@RequiresPresenter(TransferPresenter.class)
public class DevChangeActivesRecordAct extends BaseRecordAct {

    @Override
    protected String setTitle() {
        return "机具活动划账记录";
    }

    @Override
    protected String path() {
        return "terminal/queryChangeActiveRecord";
    }

    @Override
    protected Type rowsType() {
        // The anonymous TypeToken subclass keeps the generic List<ActiveChangeRecord> type at run
        // time, so queryRecords receives the element type and not a raw List.
        return new TypeToken<List<ActiveChangeRecord>>() {
        }.getType();
    }

    @Override
    protected Class<DevChangeActivesRecoreFilterAct> filterAct() {
        return DevChangeActivesRecoreFilterAct.class;
    }
}
