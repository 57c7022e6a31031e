/*
 * The form is filled from the launch bundle in initView and read back on 确定. 确定 copies the whole
 * bundle and overwrites the filter keys, so keys this screen does not know pass back to the caller
 * untouched.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * The activation list's filter: merchant number and phone, start and end date (yyyy-MM-dd) and,
 * when showOther is set, the activation reward state. 确定 returns RESULT_OK with every filter key
 * it was given (the others unchanged), 重置 clears the form.
 */
@Route(path = "/limit/ActivateQueryNewlyFilterAct")
public class ActivateQueryNewlyFilterAct extends BaseMvpActivity {

    /**
     * KEYS[i] is the bundle key for the text field FIELDS[i]. The two arrays are walked together
     * and must stay aligned.
     */
    private static final String[] KEYS = {"activeMerchantNum", "activeMerchantPhone", "beginTime", "endTime"};
    private static final int[] FIELDS = {R.id.et_merchant_no, R.id.et_merchant_phone, R.id.et_begin_time, R.id.et_end_time};
    /**
     * The three reward arrays are aligned the same way: button i stands for value i and display
     * name i. For example, rb_jl_yes stands for "1" and 已发放.
     */
    private static final int[] REWARD_BUTTONS = {R.id.rb_jl_all, R.id.rb_jl_yes, R.id.rb_jl_no};
    private static final String[] REWARD_VALUES = {"", "1", "0"};
    private static final String[] REWARD_NAMES = {"全部", "已发放", "未发放"};

    private RadioGroup rgActiveJl;

    @Override
    protected int getContentView() {
        return R.layout.activity_activate_query_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        rgActiveJl = findViewById(R.id.rg_active_jl);
        // An absent showOther reads as false, which hides the reward choice.
        findViewById(R.id.ll_other).setVisibility(bundle.getBoolean("showOther") ? View.VISIBLE : View.GONE);
        // An absent key gives null, which leaves the field empty.
        for (int i = 0; i < KEYS.length; i++) {
            ((EditText) findViewById(FIELDS[i])).setText(bundle.getString(KEYS[i]));
        }
        for (int i = 0; i < REWARD_VALUES.length; i++) {
            // A missing isActiveJl counts as "", so 全部 is checked. A value outside "", "1" and "0"
            // checks nothing.
            if (REWARD_VALUES[i].equals(bundle.getString("isActiveJl", ""))) {
                rgActiveJl.check(REWARD_BUTTONS[i]);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int field : FIELDS) {
                    ((EditText) findViewById(field)).setText("");
                }
                // Only the form is cleared; nothing is returned until 确定 is pressed.
                rgActiveJl.check(R.id.rb_jl_all);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle result = new Bundle(bundle);
                for (int i = 0; i < KEYS.length; i++) {
                    // Values are trimmed, so a field holding only spaces comes back as "".
                    result.putString(KEYS[i], ((EditText) findViewById(FIELDS[i])).getText().toString().trim());
                }
                for (int i = 0; i < REWARD_BUTTONS.length; i++) {
                    // With no button checked the id is -1 and no branch matches. isActiveJl and
                    // isActiveJlName then keep the values copied from the incoming bundle.
                    if (rgActiveJl.getCheckedRadioButtonId() == REWARD_BUTTONS[i]) {
                        result.putString("isActiveJl", REWARD_VALUES[i]);
                        result.putString("isActiveJlName", REWARD_NAMES[i]);
                    }
                }
                setResult(RESULT_OK, new Intent().putExtras(result));
                finish();
            }
        });
    }
}
