/*
 * Screen contract that receives the about-us bean once it has loaded.
 */
package com.albeza.albeza_v2.aboutus;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;

public interface AboutUsView extends BaseView {

    void showAboutUs(AboutUsRsBean.DataBean data);
}
