/*
 * Adds nothing to android.app.Dialog; it is built on the given context with the default theme.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The library's plain dialog. The push receiver only declares a field of this type.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
