/*
 * Reuses the single-device screen with the SN field hidden and sn() returning null.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;

import com.albeza.albeza_v2.mvp.transfer.TransferPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;

/**
 * 机具活动划账: changes the activity of all the user's devices (no SN field).
 */
@RequiresPresenter(TransferPresenter.class)
public class DevAllChangeAcvtivesAct extends DevChangeAcvtivesAct {

    @Override
    protected String setTitle() {
        return "机具活动划账";
    }

    @Override
    protected void initView() {
        super.initView();
        etSn.setVisibility(View.GONE);
    }

    @Override
    String sn() {
        // null is not equal to "", so the parent's empty-SN check passes and changeActivity is
        // called with a null SN.
        return null;
    }
}
