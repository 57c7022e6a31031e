package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

/**
 * The app configuration's description presenter; the login form lists it and asks nothing of it.
 */
public class UserInfoContract extends BasePresenter<BaseView> {
}
