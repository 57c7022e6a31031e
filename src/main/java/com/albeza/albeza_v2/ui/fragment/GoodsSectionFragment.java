package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_cjmy.R;

import java.io.Serializable;

/**
 * A tab of the goods details: the text of one section of the goods (its argument "section").
 */
public class GoodsSectionFragment extends Fragment {

    protected static <F extends GoodsSectionFragment> F with(F fragment, Serializable section) {
        Bundle args = new Bundle();
        args.putSerializable("section", section);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_goods_section, container, false);
        GoodsDetailsInfo.DataBean.SectionBean section =
                (GoodsDetailsInfo.DataBean.SectionBean) getArguments().getSerializable("section");
        ((TextView) root.findViewById(R.id.tv_section)).setText(text(section));
        return root;
    }

    protected CharSequence text(GoodsDetailsInfo.DataBean.SectionBean section) {
        return section.getContent();
    }
}
