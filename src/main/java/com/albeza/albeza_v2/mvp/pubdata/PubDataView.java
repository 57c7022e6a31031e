/*
 * Adapts ErrorCallback to the home page: its two defaults forward the loaded data to showPubData
 * and the error text to showPubDataError, so an implementer writes only those two.
 */
package com.albeza.albeza_v2.mvp.pubdata;

import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.mvp.common.ErrorCallback;

/**
 * Answers of the public data request under the home page's names.
 */
public interface PubDataView extends ErrorCallback {

    void showPubData(PubDataInfo.DataBean content);

    void showPubDataError(String msg);

    @Override
    default void onPubDataLoaded(PubDataInfo.DataBean pubDataBean) {
        showPubData(pubDataBean);
    }

    @Override
    default void onNetworkError(String message) {
        showPubDataError(message);
    }
}
