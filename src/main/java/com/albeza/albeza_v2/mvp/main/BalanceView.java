package com.albeza.albeza_v2.mvp.main;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * The balance request's view: the home page shows no balance, only its failures.
 */
public interface BalanceView extends BaseView {
}
