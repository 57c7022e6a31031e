package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.albeza.albeza_v2.callback.purchase.LevelOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of device models to pick one from, each shown by its model name.
 */
public class DevTypePicker {

    public interface OnDevTypeSelectListener {
        void onDevTypeSelect(LevelOption option);
    }

    private final Context context;
    private List<LevelOption> options = new ArrayList<>();

    private DevTypePicker(Context context) {
        this.context = context;
    }

    public static DevTypePicker with(Context context) {
        return new DevTypePicker(context);
    }

    public DevTypePicker setData(List<LevelOption> options) {
        this.options = options;
        return this;
    }

    public DevTypePicker build() {
        return this;
    }

    /** Opens the list titled by the anchor's hint; the model picked goes to the listener. */
    public void show(TextView anchor, final OnDevTypeSelectListener listener) {
        final List<LevelOption> shown = new ArrayList<>(options);
        String[] names = new String[shown.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shown.get(i).getHardwareModel();
        }
        new AlertDialog.Builder(context).setTitle(anchor.getHint() == null ? "设备型号" : anchor.getHint())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDevTypeSelect(shown.get(which));
                    }
                }).show();
    }
}
