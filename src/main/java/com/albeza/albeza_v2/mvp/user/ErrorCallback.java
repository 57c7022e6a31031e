/*
 * Adapts the common ErrorCallback for the main screen: its defaults pass the loaded data to
 * savePubData and the error text to showMessage, so an implementer writes only those two.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * The main screen's answers of the public data request, which it takes under these names.
 */
public interface ErrorCallback extends com.albeza.albeza_v2.mvp.common.ErrorCallback {

    void savePubData(PubDataInfo.DataBean pubData);

    void showMessage(String msg);

    @Override
    default void onPubDataLoaded(PubDataInfo.DataBean pubDataBean) {
        savePubData(pubDataBean);
    }

    @Override
    default void onNetworkError(String message) {
        showMessage(message);
    }
}
