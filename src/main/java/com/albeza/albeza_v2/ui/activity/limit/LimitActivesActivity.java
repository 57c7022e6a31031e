/*
 * Adds one filter-list fragment into fl_container and turns the toolbar's right-hand text into a
 * reset action that calls the fragment's switchRefresh. showOther is plain state kept here for the
 * hosted page to set and read.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetFragment;
import com.albeza.albeza_v2.ui.fragment.limit.BaseFilterFragment;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 激活查询: hosts the activation list page. The page tells it whether the filter shows its other
 * conditions (setShowOther); 重置 clears the page's filters and reloads its first page.
 */
@Route(path = "/limit/LimitActivesActivity")
public class LimitActivesActivity extends BaseMvpActivity {

    private final String[] titles = {"激活查询"};
    /**
     * False until the page calls setShowOther.
     */
    private boolean showOther;
    private BaseFilterFragment page;

    @Override
    protected int getContentView() {
        return R.layout.activity_limit_actives;
    }

    @Override
    protected String setTitle() {
        return titles[0];
    }

    @Override
    protected void initView() {
        // Created with two empty strings as its arguments.
        page = ActiveThTargetFragment.newInstance("", "");
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, page).commit();
        ((TextView) findViewById(R.id.tv_rightTitle)).setText("重置");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.tv_rightTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // page is set in initView, which must have run before this listener can fire.
                page.switchRefresh();
            }
        });
    }

    public String[] getTitles() {
        // Hands out the array itself, not a copy.
        return titles;
    }

    public boolean isShowOther() {
        return showOther;
    }

    public void setShowOther(boolean showOther) {
        this.showOther = showOther;
    }
}
