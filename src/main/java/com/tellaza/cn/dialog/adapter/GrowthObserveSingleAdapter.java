/*
 * Shows Dictionaries options as single-choice text rows, marking the chosen row only by text
 * colour. The selection is one index into the option list, and -1 means nothing is chosen. The
 * setters redraw the list only when they accept a change. indexOfCode maps a stored code back to
 * an index, so a caller can restore a selection with setSelectedOptionIndex(indexOfCode(code)).
 */
package com.tellaza.cn.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.dao.Dictionaries;

import java.util.ArrayList;
import java.util.List;

public class GrowthObserveSingleAdapter extends BaseAdapter {

    private final Context context;
    private final List<Dictionaries> options;
    private final LayoutInflater inflater;
    /**
     * Stays within -1 to options.size()-1 through the setters.
     */
    private int selectedOptionIndex = -1;

    public GrowthObserveSingleAdapter(Context context, List<Dictionaries> options) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.options = null == options ? new ArrayList<>() : options;
    }

    public void setSelectedOptionIndex(int index) {
        // With 3 options, the values -1, 0, 1 and 2 are accepted and 3 or -2 are ignored. Passing
        // -1 also clears the selection.
        if (index < -1 || index >= options.size()) {
            return;
        }
        selectedOptionIndex = index;
        notifyDataSetChanged();
    }

    public void clearOptionSelection() {
        // Skips a needless redraw when nothing is selected.
        if (selectedOptionIndex == -1) {
            return;
        }
        selectedOptionIndex = -1;
        notifyDataSetChanged();
    }

    public int getSelectedOptionIndex() {
        return selectedOptionIndex;
    }

    public Dictionaries getSelectedOption() {
        // Checked again because the caller's list may have changed size since the index was set.
        if (selectedOptionIndex < 0 || selectedOptionIndex >= options.size()) {
            return null;
        }
        return options.get(selectedOptionIndex);
    }

    /**
     * Returns the first option whose code equals the argument. A null or empty code, or no match,
     * gives -1. Null entries are skipped.
     */
    public int indexOfCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return -1;
        }
        for (int i = 0; i < options.size(); i++) {
            Dictionaries option = options.get(i);
            if (null != option && code.equals(option.getCode())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Dictionaries getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // The row layout's root is cast to TextView, so only a TextView convertView is reused.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = (TextView) inflater.inflate(R.layout.adapter_growth_observe_option_item, parent, false);
        }
        Dictionaries option = options.get(position);
        textView.setText(null == option ? "" : option.getName());
        boolean checked = selectedOptionIndex == position;
        // The chosen row uses text_color_2 and every other row uses text_color_4.
        textView.setTextColor(context.getResources().getColor(checked ? R.color.text_color_2 : R.color.text_color_4));
        return textView;
    }
}
