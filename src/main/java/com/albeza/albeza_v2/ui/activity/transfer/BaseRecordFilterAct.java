/*
 * Fills three text fields from the opening extras. On confirm it returns their trimmed text with
 * RESULT_OK and closes. KEYS and FIELDS are parallel arrays: the key at index i belongs to the
 * field at index i, so the two must change together.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * The filter of a record list: start and end date (yyyy-MM-dd) and SN, shown as given in the
 * extras and returned with RESULT_OK by 确定 under the same keys (blank = no filter).
 */
abstract class BaseRecordFilterAct extends BaseMvpActivity {

    private static final String[] KEYS = {"startTime", "endTime", "sn"};
    private static final int[] FIELDS = {R.id.et_start_time, R.id.et_end_time, R.id.et_sn};

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_record_filter;
    }

    @Override
    protected void initView() {
        // A key that is absent from bundle gives null, which leaves its field empty.
        for (int i = 0; i < KEYS.length; i++) {
            ((EditText) findViewById(FIELDS[i])).setText(bundle.getString(KEYS[i]));
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // All three keys are always returned, with a blank field as an empty string, so
                // the caller's filter holds every key after the first confirm.
                for (int i = 0; i < KEYS.length; i++) {
                    data.putExtra(KEYS[i], ((EditText) findViewById(FIELDS[i])).getText().toString().trim());
                }
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
