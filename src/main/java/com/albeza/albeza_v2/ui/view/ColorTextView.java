package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A badge: a title on a rounded background, both colours set by the caller.
 */
public class ColorTextView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    public void setCtvTitleText(String text) {
        setText(text);
    }

    public void setCtvBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setCtvTitleTextColor(int color) {
        setTextColor(color);
    }
}
