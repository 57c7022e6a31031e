/*
 * queryPubData runs on every onCreate, including re-creation from a saved state;
 * savedInstanceState is not read.
 */
package com.albeza.albeza_v2.mvp.user;

import android.os.Bundle;

/**
 * The main screen's presenter: it loads the public data as soon as the screen creates it.
 */
public class MainPresenter extends com.albeza.albeza_v2.mvp.common.MainPresenter {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        queryPubData();
    }
}
