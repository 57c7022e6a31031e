/*
 * Asks the presenter for the direct members on start and lists them. A tap puts the tapped
 * member's userNo and userName into the result, under the keys DevTransferSendOutAct reads, and
 * closes the screen. It uses the record list layout for that layout's lv_list and tv_empty.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albeza.albeza_v2.bean.TransferRsBean.Member;
import com.albeza.albeza_v2.mvp.transfer.TransferPresenter;
import com.albeza.albeza_v2.mvp.transfer.TransferView;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.List;

/**
 * Lists the user's direct team members; the tapped one goes back by setResult as userNo and
 * userName.
 */
@RequiresPresenter(TransferPresenter.class)
public class TransferTerminalChooseRecipientAct extends BaseMvpActivity implements TransferView {

    @InjectPresenter
    TransferPresenter presenter;

    private ListView lvList;
    private ArrayAdapter<Member> adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_records;
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    @Override
    protected void initView() {
        lvList = findViewById(R.id.lv_list);
        // simple_list_item_1 shows each member by its toString.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.queryDirectMembers();
    }

    @Override
    protected void eventOnClick() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the same adapter, so getItem returns the member that was
                // tapped.
                Member member = adapter.getItem(position);
                setResult(RESULT_OK, new Intent().putExtra("userNo", member.getUserNo())
                        .putExtra("userName", member.getUserName()));
                finish();
            }
        });
    }

    @Override
    public void showMembers(List<Member> members) {
        // A null or empty reply only shows tv_empty. A non-empty reply is appended without
        // clearing the list or hiding tv_empty.
        if (members == null || members.isEmpty()) {
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
        } else {
            adapter.addAll(members);
        }
    }
}
