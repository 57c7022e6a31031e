/*
 * Binds DevPurchaseDetailsActivity's toolbar, tab, pager and bottom-bar views by id. It routes
 * debounced clicks on the share and receive buttons to the single onViewClicked, which tells them
 * apart by view id. unbind nulls every bound field, detaches both listeners and can run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_cjmy.R;

public class DevPurchaseDetailsActivity_ViewBinding implements Unbinder {
    private DevPurchaseDetailsActivity target;

    private View btnShareView;
    private View btnReceiveView;

    @UiThread
    public DevPurchaseDetailsActivity_ViewBinding(DevPurchaseDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevPurchaseDetailsActivity_ViewBinding(final DevPurchaseDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The tab field is bound from details_tab_layout, and the lookup expects a
        // SlidingTabLayout at that id.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        // Looked up and cast separately so that the raw view can also receive a click listener and
        // be kept in btnShareView for unbind.
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Receive is wired to the same handler as share; onViewClicked switches on the view id to
        // run the right branch.
        view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
        target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
        btnReceiveView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevPurchaseDetailsActivity target = this.target;
        // Because target is cleared just below, a second call throws here instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.rlBottomConfim = null;
        target.btnShare = null;
        target.btnReceive = null;

        // Both listeners are detached so the buttons no longer reference the activity through the
        // anonymous handlers, then the saved views are released.
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnReceiveView.setOnClickListener(null);
        btnReceiveView = null;
    }
}
