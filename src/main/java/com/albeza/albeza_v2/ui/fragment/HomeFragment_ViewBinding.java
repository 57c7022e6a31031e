/*
 * Looks up six views in a source view by resource id and stores each, cast to its expected type,
 * in a field of a HomeFragment. unbind later sets those fields back to null. The constructor must
 * run first, and unbind may run only once, because it clears the held target on the first call.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_cjmy.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class fails at once, and
        // the error message names the quoted field.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", ScrollGridView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.itemSaleTools = Utils.findRequiredViewAsType(source, R.id.item_sale_tools, "field 'itemSaleTools'", LinearLayout.class);
        target.itemSalePagerContainer = Utils.findRequiredViewAsType(source, R.id.item_sale_pager_container, "field 'itemSalePagerContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
        target.titlebar = null;
        target.gvShop = null;
        target.llRoot = null;
        target.itemSaleTools = null;
        target.itemSalePagerContainer = null;
    }
}
