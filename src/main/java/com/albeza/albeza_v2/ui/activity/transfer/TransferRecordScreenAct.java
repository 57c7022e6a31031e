/*
 * Uses the shared record filter unchanged; only the title differs.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

/**
 * The filter of TransferRecordAct, returned to it by setResult.
 */
public class TransferRecordScreenAct extends BaseRecordFilterAct {

    @Override
    protected String setTitle() {
        return "划拨记录筛选";
    }
}
