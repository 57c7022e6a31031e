package com.albeza.albeza_v2.mvp.ad;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

/**
 * The ad presenter the main screen lists; it asks nothing of it.
 */
public class AdPresenter extends BasePresenter<BaseView> {
}
