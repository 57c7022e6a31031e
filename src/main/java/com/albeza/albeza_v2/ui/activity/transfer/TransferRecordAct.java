/*
 * Supplies BaseRecordAct with the request path, row type and filter screen for transfer records.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import com.albeza.albeza_v2.bean.TransferRsBean.TransferRecord;
import com.albeza.albeza_v2.mvp.transfer.TransferPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 设备划拨记录: the records of the user's devices, newest first, filtered in TransferRecordScreenAct.
 */
@RequiresPresenter(TransferPresenter.class)
public class TransferRecordAct extends BaseRecordAct {

    @Override
    protected String setTitle() {
        return "设备划拨记录";
    }

    @Override
    protected String path() {
        return "terminal/queryTransferRecord";
    }

    @Override
    protected Type rowsType() {
        // The anonymous TypeToken subclass keeps the generic List<TransferRecord> type at run
        // time, so queryRecords receives the element type and not a raw List.
        return new TypeToken<List<TransferRecord>>() {
        }.getType();
    }

    @Override
    protected Class<TransferRecordScreenAct> filterAct() {
        return TransferRecordScreenAct.class;
    }
}
