/*
 * Inflates popup_share into a full-width PopupWindow and routes both share buttons through one
 * click handler. The handler closes the popup before calling the caller's listener, which tells
 * the targets apart by the clicked view's id.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.albeza.albeza_v2_cjmy.R;

/**
 * The share-target popup at the bottom of the anchor's window: a tap on 微信 (share_wx) or 朋友圈
 * (share_pyq) closes it and goes to the listener.
 */
public final class PopupUtils {

    private PopupUtils() {
    }

    public static void showPopup(Context context, View anchor, final View.OnClickListener listener) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_share, null);
        // The popup is focusable, so it takes key input and Back closes it.
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Touches outside the popup close it. A background drawable is set first because older
        // platform versions only dismiss on an outside touch when one is present.
        popup.setOutsideTouchable(true);
        View.OnClickListener onTarget = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                listener.onClick(v);
            }
        };
        content.findViewById(R.id.share_wx).setOnClickListener(onTarget);
        content.findViewById(R.id.share_pyq).setOnClickListener(onTarget);
        // The anchor only supplies the window; the popup sits on that window's bottom edge.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
