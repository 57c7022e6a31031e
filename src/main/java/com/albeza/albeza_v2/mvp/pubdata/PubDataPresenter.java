/*
 * Adds only the alias; the request and the routing of its answer come from the inherited
 * queryPubData.
 */
package com.albeza.albeza_v2.mvp.pubdata;

import com.albeza.albeza_v2.mvp.common.MainPresenter;

/**
 * The home page's public data load: requestPubData is another name for queryPubData.
 */
public class PubDataPresenter extends MainPresenter {

    public void requestPubData() {
        queryPubData();
    }
}
