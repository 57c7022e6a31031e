/*
 * Collects SNs from a text field and a recipient from TransferTerminalChooseRecipientAct, then
 * sends both to transferTerminal. The picker is started for a result. onActivityResult keeps the
 * picker's userNo for the request and shows its userName on the button. Confirm first refuses an
 * empty SN list, then a missing recipient; showDone shows a toast and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.albeza.albeza_v2.mvp.transfer.TransferPresenter;
import com.albeza.albeza_v2.mvp.transfer.TransferView;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;

/**
 * 设备划拨: moves the devices whose SNs the user enters (separated by commas or new lines) to the
 * team member picked in TransferTerminalChooseRecipientAct.
 */
@RequiresPresenter(TransferPresenter.class)
public class DevTransferSendOutAct extends BaseMvpActivity implements TransferView {

    @InjectPresenter
    TransferPresenter presenter;

    private EditText etSn;
    private Button btnRecipient;
    /**
     * Null until a picker returns RESULT_OK with data; confirm refuses to send while it is null.
     */
    private String receiveUserNo;

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_send_out;
    }

    @Override
    protected String setTitle() {
        return "设备划拨";
    }

    @Override
    protected void initView() {
        etSn = findViewById(R.id.et_sn);
        btnRecipient = findViewById(R.id.btn_recipient);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        btnRecipient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, TransferTerminalChooseRecipientAct.class), 1);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each run of ASCII commas, full-width commas and whitespace becomes one space;
                // the ends are trimmed and the spaces turn into commas. Example: " A1，B2,\n C3 "
                // becomes " A1 B2 C3 ", then "A1 B2 C3", then "A1,B2,C3". Input made only of
                // separators ends as an empty string.
                String snList = etSn.getText().toString().replaceAll("[,，\\s]+", " ").trim().replace(' ', ',');
                if (snList.isEmpty()) {
                    showError("请输入机具SN");
                } else if (receiveUserNo == null) {
                    showError("请选择接收人");
                } else {
                    presenter.transferTerminal(snList, receiveUserNo);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any RESULT_OK with data is taken as the picker's
        // answer.
        if (resultCode == RESULT_OK && data != null) {
            receiveUserNo = data.getStringExtra("userNo");
            btnRecipient.setText("接收人：" + data.getStringExtra("userName"));
        }
    }

    @Override
    public void showDone(String message) {
        ToastUtils.showToast(message);
        finish();
    }
}
