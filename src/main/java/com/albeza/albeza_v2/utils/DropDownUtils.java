/*
 * Fills a shared DropDownView's list from OptionTypeInfo entries and records in the view's tag
 * which anchor opened it. The selected flags live on the caller's options, so each pick rewrites
 * them and the next call with that list ticks the new choice.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.DropDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an anchor's options in a DropDownView, the selected one ticked. A pick moves the tick,
 * hides the list and goes to the listener; tapping the same anchor again only hides it.
 */
public final class DropDownUtils {

    public interface OptionSelectListener {
        void onSelect(int index, OptionTypeInfo info);
    }

    private DropDownUtils() {
    }

    public static void showDropDown(Context context, TextView anchor, final DropDownView host,
                                    final List<OptionTypeInfo> options, final OptionSelectListener listener) {
        // Only the anchor that opened the list closes it. A visible list opened by another anchor
        // is rebuilt for this one.
        if (host.getVisibility() == View.VISIBLE && host.getTag() == anchor) {
            host.setVisibility(View.GONE);
            return;
        }
        List<String> labels = new ArrayList<>();
        ListView list = host.getListView();
        // The adapter holds this same labels list, so the labels added below appear in it. Label i
        // is option i, which keeps click positions valid as indexes into options.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels));
        for (OptionTypeInfo option : options) {
            labels.add(option.getLabel());
            if (option.isSelected()) {
                list.setItemChecked(labels.size() - 1, true);
            }
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < options.size(); i++) {
                    // Exactly one option ends up selected: the clicked one.
                    options.get(i).setSelected(i == position);
                }
                host.setVisibility(View.GONE);
                // The listener runs after the flags change and the list hides, so it sees the new
                // selection.
                listener.onSelect(position, options.get(position));
            }
        });
        host.setTag(anchor);
        host.setVisibility(View.VISIBLE);
    }
}
