package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * A tip with a title, a message and one button, or a question with a cancel button beside it.
 */
public class CustomShowDialog extends AlertDialog {

    public CustomShowDialog(Context context, String title, String msg, String btn, final View.OnClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(msg);
        setButton(BUTTON_POSITIVE, btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(getButton(which));
            }
        });
    }

    public CustomShowDialog(Context context, String title, String msg, String negText, String posText, View.OnClickListener listener) {
        this(context, title, msg, posText, listener);
        setButton(BUTTON_NEGATIVE, negText, (DialogInterface.OnClickListener) null);
    }
}
