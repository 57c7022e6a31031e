/*
 * Asks the presenter for the activity list on start and shows it as single-choice rows. On submit
 * it sends the SN and the checked option's activity number to changeActivity. The presenter
 * answers through showActivities and showDone; showDone shows its message as a toast and closes
 * the screen. sn() and etSn are package-visible so that a subclass can hide the field and replace
 * the SN.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.bean.TransferRsBean.ActivityOption;
import com.albeza.albeza_v2.mvp.transfer.TransferPresenter;
import com.albeza.albeza_v2.mvp.transfer.TransferView;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;

import java.util.List;

/**
 * Changes the activity of the device whose SN the user enters to the activity picked from the
 * server's list.
 */
@RequiresPresenter(TransferPresenter.class)
public class DevChangeAcvtivesAct extends BaseMvpActivity implements TransferView {

    @InjectPresenter
    TransferPresenter presenter;

    EditText etSn;
    private ListView lvList;
    private ArrayAdapter<ActivityOption> adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_change_active;
    }

    @Override
    protected String setTitle() {
        return "单台机具活动划账";
    }

    @Override
    protected void initView() {
        etSn = findViewById(R.id.et_sn);
        lvList = findViewById(R.id.lv_list);
        // The single-choice item layout draws a check mark on each row; the checked row is read
        // back in the submit handler.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice);
        lvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.queryActivities();
    }

    /** The device to change, or null for all the user's devices. */
    String sn() {
        return etSn.getText().toString().trim();
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SN is checked before the activity, so when both are missing only the SN
                // message shows. INVALID_POSITION means no row is checked.
                int position = lvList.getCheckedItemPosition();
                if ("".equals(sn())) {
                    showError("请输入机具SN");
                } else if (position == ListView.INVALID_POSITION) {
                    showError("请选择活动");
                } else {
                    presenter.changeActivity(sn(), adapter.getItem(position).getActivityNo());
                }
            }
        });
    }

    @Override
    public void showActivities(List<ActivityOption> options) {
        if (options != null) {
            // Options are appended to any already shown, not swapped in; a null reply adds
            // nothing.
            adapter.addAll(options);
        }
    }

    @Override
    public void showDone(String message) {
        ToastUtils.showToast(message);
        finish();
    }
}
