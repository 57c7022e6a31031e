package com.albeza.albeza_v2.mvp.common;

import com.albeza.common.lib.mvp.presenter.BasePresenter;

/**
 * Listed by the login form beside ImageCodeContract, which does the work; it asks nothing of it.
 */
public class ImageCodeCallback extends BasePresenter<SmsCallback> {
}
