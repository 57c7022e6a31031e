/*
 * Collects settings through chained setters and builds an AlertDialog only when show runs, keeping
 * it in the dialog field that isShowing, setCanceledOnTouchOutside and dismiss act on. Both forms
 * are built not cancelable, so the back key does not close them. Each show builds a fresh dialog
 * and replaces the field.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A question with 确定 and 取消; each button tells the listener. With setView it shows that layout
 * instead, handed to the ContentViewListener first, and its own buttons do the rest.
 */
public class CommomDialog {

    public interface OnCommomDialogListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);
    }

    public interface ContentViewListener {
        void onView(View content);
    }

    private final Context context;
    private String title;
    private String message;
    private OnCommomDialogListener listener;
    private AlertDialog dialog;
    private boolean titleVisible = true;
    /**
     * 0 means no custom layout and selects the question form in show.
     */
    private int layoutRes;
    private ContentViewListener viewListener;

    private CommomDialog(Context context) {
        this.context = context;
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CommomDialog setTitleVisible(boolean visible) {
        titleVisible = visible;
        return this;
    }

    public CommomDialog setView(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public CommomDialog setViewListener(ContentViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    public void show() {
        if (layoutRes != 0) {
            View content = LayoutInflater.from(context).inflate(layoutRes, null);
            // viewListener must be set whenever a layout is given, since it is called
            // unconditionally; this is where the caller wires the layout's own buttons.
            viewListener.onView(content);
            dialog = new AlertDialog.Builder(context).setView(content).setCancelable(false).show();
            return;
        }
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The click arrives after show has returned and assigned dialog, so the field is
                // set here; which is BUTTON_POSITIVE or BUTTON_NEGATIVE.
                View button = dialog.getButton(which);
                if (listener == null) {
                    return;
                }
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.onPositiveClick(button);
                } else {
                    listener.onNegativeClick(button);
                }
            }
        };
        // With titleVisible false the title is null, so no title area is shown; the AlertDialog
        // buttons close the dialog after the listener runs.
        dialog = new AlertDialog.Builder(context)
                .setTitle(titleVisible ? title : null)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", onClick)
                .setNegativeButton("取消", onClick)
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Works only after show, since dialog is null before it; true also makes the dialog cancelable
     * again.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Before show this does nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
