/*
 * Uses the shared record filter unchanged; only the title differs.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

/**
 * The filter of DevChangeActivesRecordAct, returned to it by setResult.
 */
public class DevChangeActivesRecoreFilterAct extends BaseRecordFilterAct {

    @Override
    protected String setTitle() {
        return "划账记录筛选";
    }
}
