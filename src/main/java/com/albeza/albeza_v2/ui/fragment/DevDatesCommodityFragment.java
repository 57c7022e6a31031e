/*
 * Creates the goods tab with the goods info and overrides text to show the name, price and
 * description.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

/**
 * The goods description tab: the goods' name, price and description.
 */
public class DevDatesCommodityFragment extends GoodsSectionFragment {

    public static DevDatesCommodityFragment newInstance(GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo, String shareLink, int onlyTab) {
        return with(new DevDatesCommodityFragment(), goodsInfo);
    }

    @Override
    protected CharSequence text(GoodsDetailsInfo.DataBean.SectionBean section) {
        // The cast needs the section to be the GoodsInfoBean given to newInstance. Example: name
        // "X" and price 99 give "X", then "价格：¥99", a blank line, then the content.
        GoodsDetailsInfo.DataBean.GoodsInfoBean goods = (GoodsDetailsInfo.DataBean.GoodsInfoBean) section;
        return goods.getGoodsName() + "\n价格：¥" + goods.getPrice() + "\n\n" + goods.getContent();
    }
}
