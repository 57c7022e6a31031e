/*
 * Lists goods of one type by name and price, and opens a goods' details when tapped. onCreateView
 * builds the list and sends one request for page 1 of goods matching goodsType, the pageFilter
 * name and userNo. showGoodsList replaces the shown rows with the reply. A tap asks the presenter
 * for that goods' details, and showGoodsDetails passes them to the details screen's route.
 * goodsType can be overridden and withArgs is package-visible, so other goods fragments can reuse
 * both.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.mvp.purchase.GoodsListPresenter;
import com.albeza.albeza_v2.mvp.purchase.GoodsListView;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The terminals on sale (goodsType "pos"), named and priced; a tap loads that goods' details and
 * opens the goods details screen with them. Arguments: pageFilter (a name to look for, "" for
 * all) and userNo.
 */
@RequiresPresenter(GoodsListPresenter.class)
public class DevDatesFragment extends BaseMvpFragment implements GoodsListView {

    @InjectPresenter
    GoodsListPresenter presenter;

    /**
     * goods and rows are kept in step: rows at index i is what the list shows for goods at index
     * i, so a tapped position indexes goods directly.
     */
    private final List<GoodsDetailsInfo.DataBean.GoodsInfoBean> goods = new ArrayList<>();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private TextView tvEmpty;

    public static Fragment newInstance(String pageFilter, String userNo) {
        return withArgs(new DevDatesFragment(), pageFilter, userNo);
    }

    /**
     * Typed on Fragment and package-visible, so other fragments can be given the same two
     * arguments.
     */
    static Fragment withArgs(Fragment fragment, String pageFilter, String userNo) {
        Bundle args = new Bundle();
        args.putString("pageFilter", pageFilter);
        args.putString("userNo", userNo);
        fragment.setArguments(args);
        return fragment;
    }

    protected String goodsType() {
        return "pos";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        tvEmpty = root.findViewById(R.id.tv_goods_empty);
        ListView list = root.findViewById(R.id.lv_goods);
        // The adapter keeps a reference to rows. The keys name and price fill tv_goods_name and
        // tv_goods_price.
        adapter = new SimpleAdapter(mContext, rows, R.layout.item_goods, new String[]{"name", "price"},
                new int[]{R.id.tv_goods_name, R.id.tv_goods_price});
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.requestGoodsDetails(goods.get(position).getGoodsNo());
            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("goodsType", goodsType());
        // A missing argument is sent as an empty string. Only page 1 with a page size of 100 is
        // requested, and no later page ever is.
        params.put("goodsName", mBundle.getString("pageFilter", ""));
        params.put("userNo", mBundle.getString("userNo", ""));
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        presenter.requestGoodsList(params);
        return root;
    }

    @Override
    public void showGoodsList(List<GoodsDetailsInfo.DataBean.GoodsInfoBean> list) {
        // Both lists are cleared first, so a null reply leaves the list empty and shows
        // tv_goods_empty.
        goods.clear();
        rows.clear();
        if (list != null) {
            goods.addAll(list);
        }
        for (GoodsDetailsInfo.DataBean.GoodsInfoBean item : goods) {
            Map<String, String> row = new HashMap<>();
            row.put("name", item.getGoodsName());
            // Example: a price of 99 shows as ¥99.
            row.put("price", "¥" + item.getPrice());
            rows.add(row);
        }
        // The adapter reads rows directly, so it must be told that the list changed.
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean details) {
        // A null reply opens nothing.
        if (details == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The details travel as a Serializable under goods_details_info.
        bundle.putSerializable("goods_details_info", details);
        goActivity("/home/DevPurchaseDetailsActivity", bundle);
    }
}
