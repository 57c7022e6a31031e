/*
 * Uses the shared record filter unchanged; only the title differs.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

/**
 * The filter of DevChangeMRateRecordAct, returned to it by setResult.
 */
public class DevChangeMRateRecoreFilterAct extends BaseRecordFilterAct {

    @Override
    protected String setTitle() {
        return "费率变更记录筛选";
    }
}
