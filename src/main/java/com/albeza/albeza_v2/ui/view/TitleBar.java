package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_cjmy.R;

/**
 * A page's title bar: the title (android:text in the layout) in the middle and a messages button
 * (tv_rightTitle) on the right.
 */
public class TitleBar extends RelativeLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_title_bar, this);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.tv_title)).setText(a.getText(0));
        a.recycle();
    }

    public void setTitleBgValue(int color) {
        setBackgroundColor(color);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        findViewById(R.id.tv_rightTitle).setOnClickListener(listener);
    }
}
