/*
 * The label is read once at inflation, and only the XML constructor exists.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a label on the left (the layout's android:text) and a value on the right.
 */
public class HorizontalItemView extends LinearLayout {
    private final TextView rightText;

    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array holds only android.R.attr.text, so index 0 reads it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView leftText = new TextView(context);
        leftText.setText(a.getText(0));
        a.recycle();
        rightText = new TextView(context);
        rightText.setGravity(Gravity.END);
        addView(leftText);
        // Width 0 with weight 1 gives the value all the space left after the label, and END
        // gravity pushes it to the right edge.
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
