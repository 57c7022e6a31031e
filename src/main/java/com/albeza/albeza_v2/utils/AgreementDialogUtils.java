package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * The user agreement and privacy policy dialog shown before first use; its links are clickable.
 */
public final class AgreementDialogUtils {

    public interface OnAgreementClickListener {
        void onAgree(View v);

        void onDisagree(View v);
    }

    private AgreementDialogUtils() {
    }

    public static void showAgreementDialog(Activity activity, CharSequence text, final OnAgreementClickListener listener) {
        final AlertDialog[] dialog = new AlertDialog[1];
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                View button = dialog[0].getButton(which);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.onAgree(button);
                } else {
                    listener.onDisagree(button);
                }
            }
        };
        dialog[0] = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", onClick)
                .setNegativeButton("不同意", onClick)
                .show();
        TextView message = dialog[0].findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
