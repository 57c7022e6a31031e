/*
 * Shows one kind of record as plain text rows, ten per page. It asks the presenter for rows
 * through the subclass's path and row type and gets them back in showRecords. initData loads page
 * 1, and the more button asks for the page after the last one that returned rows. The title's
 * right text opens the subclass's filter activity; its returned extras replace the filter and
 * reload page 1. pageNo is written by load and read by showRecords, so each reply is taken as the
 * answer to the most recent load.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.mvp.transfer.TransferPresenter;
import com.albeza.albeza_v2.mvp.transfer.TransferView;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A paged record list of the user's devices: page 1 on opening, the next page from 加载更多, and
 * page 1 again with the filter its filter screen returns (筛选). Subclasses carry @RequiresPresenter
 * with TransferPresenter.
 */
abstract class BaseRecordAct extends BaseMvpActivity implements TransferView {

    /**
     * Sent as the page size, and compared with each reply's row count to decide between 加载更多 and
     * 没有更多了.
     */
    private static final int PAGE_SIZE = 10;

    @InjectPresenter
    TransferPresenter presenter;

    private ArrayAdapter<Object> adapter;
    private TextView tvEmpty;
    private Button btnMore;
    // The filter screen's extras: startTime, endTime, sn.
    private Bundle filter = new Bundle();
    // The page asked last, and the last page that had rows.
    private int pageNo;
    private int loadedPageNo;

    /** The request path of the records. */
    protected abstract String path();

    /** The type of the reply's data, a list of rows. */
    protected abstract Type rowsType();

    protected abstract Class<? extends BaseRecordFilterAct> filterAct();

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_records;
    }

    @Override
    protected void initView() {
        // simple_list_item_1 shows each row by its toString.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_list)).setAdapter(adapter);
        tvEmpty = findViewById(R.id.tv_empty);
        btnMore = findViewById(R.id.btn_more);
        ((TextView) findViewById(R.id.tv_rightTitle)).setText("筛选");
    }

    @Override
    protected void initData() {
        load(1);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.tv_rightTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter goes along as extras, so the filter screen opens with the
                // values last used.
                startActivityForResult(new Intent(mContext, filterAct()).putExtras(filter), 1);
            }
        });
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the page after the last one that had rows, so after an empty reply the
                // same page number is asked again.
                load(loadedPageNo + 1);
            }
        });
    }

    private void load(int page) {
        pageNo = page;
        Map<String, Object> params = new HashMap<>();
        // Every extra in the filter becomes a request parameter under its own key, blank values
        // included.
        for (String key : filter.keySet()) {
            params.put(key, filter.get(key));
        }
        presenter.queryRecords(path(), page, PAGE_SIZE, params, rowsType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The returned extras replace the whole filter, and the list restarts from page 1.
            filter = data.getExtras();
            load(1);
        }
    }

    @Override
    public void showRecords(List<?> rows) {
        boolean empty = rows == null || rows.isEmpty();
        // Only a page-1 reply clears the list and chooses between the empty text and the more
        // button; later pages append. Example: page 1 with 10 rows shows 10 rows and 加载更多; page 2
        // with 4 rows then gives 14 rows and 没有更多了.
        if (pageNo == 1) {
            adapter.clear();
            tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            btnMore.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (empty) {
            btnMore.setText("没有更多了");
        } else {
            loadedPageNo = pageNo;
            adapter.addAll(rows);
            btnMore.setText(rows.size() < PAGE_SIZE ? "没有更多了" : "加载更多");
        }
    }
}
