package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * The area under a filter bar where DropDownUtils shows an option list over a dimmed screen.
 * Hidden until then; a tap on the dimmed part hides it again.
 */
public class DropDownView extends FrameLayout {
    private final ListView listView;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        setVisibility(GONE);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
    }

    public ListView getListView() {
        return listView;
    }
}
