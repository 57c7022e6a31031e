package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;

import com.albeza.albeza_v2.data.model.LevelOption;

import java.util.List;

/**
 * A list of levels at the bottom of the screen; a pick goes to the listener and closes the list.
 * Both LevelOption classes come through it (model.team's extends data.model's), each to the
 * listener method of its own type.
 */
public class CommomTeamButtomDialog {

    public interface OnDataSelectedListener {
        default void onSelected(LevelOption option) {
        }

        default void onSelected(com.albeza.albeza_v2.model.team.LevelOption option) {
            onSelected((LevelOption) option);
        }
    }

    private final Context context;
    private List<? extends LevelOption> datas;
    private OnDataSelectedListener listener;

    private CommomTeamButtomDialog(Context context) {
        this.context = context;
    }

    public static CommomTeamButtomDialog with(Context context) {
        return new CommomTeamButtomDialog(context);
    }

    public CommomTeamButtomDialog setSelectDatas(List<? extends LevelOption> datas) {
        this.datas = datas;
        return this;
    }

    public CommomTeamButtomDialog setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        String[] texts = new String[datas.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = datas.get(i).getText();
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setItems(texts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                LevelOption option = datas.get(which);
                if (option instanceof com.albeza.albeza_v2.model.team.LevelOption) {
                    listener.onSelected((com.albeza.albeza_v2.model.team.LevelOption) option);
                } else {
                    listener.onSelected(option);
                }
            }
        }).create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
