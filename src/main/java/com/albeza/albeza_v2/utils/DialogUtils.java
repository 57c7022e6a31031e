/*
 * Builds the app's dialogs: a system AlertDialog that explains a refused permission and can open
 * this app's entry in system settings, and CustomShowDialog instances with one or two buttons.
 * Only showDialog displays anything. Every CustomShowDialog method returns the dialog unshown, so
 * the caller must call show on it. Several methods are second names that forward to another method
 * with the same arguments.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.albeza.albeza_v2.ui.view.CustomShowDialog;

/**
 * Dialogs shared by the screens.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** Tells why a denied permission is needed and offers the app's settings page. */
    public static void showDialog(final Context context, String title, String msg) {
        // The negative button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI opens the settings screen on this app's own details
                        // page, where the user can grant the permission.
                        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null)));
                    }
                }).show();
    }

    /**
     * Forwards unchanged to showDialog.
     */
    public static void showPermissionDialog(Context context, String title, String msg) {
        showDialog(context, title, msg);
    }

    /** A one-button tip, not yet shown. */
    public static CustomShowDialog createTipDialog(Context context, String title, String msg, String btn, View.OnClickListener listener) {
        return new CustomShowDialog(context, title, msg, btn, listener);
    }

    /**
     * Returns exactly what createTipDialog returns for the same arguments.
     */
    public static CustomShowDialog createDialog(Context context, String title, String msg, String btn, View.OnClickListener listener) {
        return createTipDialog(context, title, msg, btn, listener);
    }

    /** A question with a cancel button (negText) and one that goes to onPositive (posText), not yet shown. */
    public static CustomShowDialog showConfirmDialog(Context context, String title, String msg, String negText, String posText,
                                                     View.OnClickListener onPositive) {
        return new CustomShowDialog(context, title, msg, negText, posText, onPositive);
    }

    /**
     * Returns the dialog from createTipDialog without showing it, like the other create methods.
     */
    public static CustomShowDialog show(Context context, String title, String msg, String btn, View.OnClickListener listener) {
        return createTipDialog(context, title, msg, btn, listener);
    }
}
