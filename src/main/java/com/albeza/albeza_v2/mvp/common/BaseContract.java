package com.albeza.albeza_v2.mvp.common;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

/**
 * The forms' general presenter; the login and register forms ask nothing of it.
 */
public class BaseContract extends BasePresenter<BaseView> {
}
