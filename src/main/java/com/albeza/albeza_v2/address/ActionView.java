/*
 * Screen contract receiving the string returned after a successful action submit.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ActionView extends BaseView {
    void showActionSuccess(String data);
}
