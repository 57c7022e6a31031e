package com.albeza.albeza_v2.mvp.maprequest;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * View for the raw string result of a map query. Errors go through BaseView.
 */
public interface MapRequestView extends BaseView {

    void showResult(String result);

}
