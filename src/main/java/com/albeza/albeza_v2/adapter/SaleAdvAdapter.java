/*
 * Supplies a ViewPager with one ImageView per banner, created in instantiateItem and removed in
 * destroyItem. The image view itself is the page key, which isViewFromObject compares by identity.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.BannerInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner's slides: each shows its image; a tap opens its web link in the browser.
 */
public class SaleAdvAdapter extends PagerAdapter {

    private final Context context;
    private final List<BannerInfo.DataBean> datas = new ArrayList<>();

    public SaleAdvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the new banners and tells the pager about the new count.
     */
    public void setDatas(List<BannerInfo.DataBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The link is read once, when the page is made, so the click handler keeps this banner's
        // link even if the list is later replaced.
        final String link = datas.get(position).getBanner_link();
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(datas.get(position).getBanner_attachment()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only links starting with "http" open, through an ACTION_VIEW intent; any other
                // link does nothing on tap.
                if (link.startsWith("http")) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            }
        });
        // The pager expects the page to be added to the container before it is returned.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
