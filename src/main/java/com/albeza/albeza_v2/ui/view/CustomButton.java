package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button whose background colour follows its state: normal, pressed and disabled.
 */
public class CustomButton extends Button {

    private int normalColor;
    private int pressedColor;
    private int unableColor;

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalBackgroundColor(int color) {
        normalColor = color;
        updateBackground();
    }

    public void setPressedBackgroundColor(int color) {
        pressedColor = color;
        updateBackground();
    }

    public void setUnableBackgroundColor(int color) {
        unableColor = color;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(unableColor));
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        background.addState(new int[]{}, new ColorDrawable(normalColor));
        setBackground(background);
    }
}
