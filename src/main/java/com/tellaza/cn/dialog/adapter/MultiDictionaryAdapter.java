/*
 * Shows Dictionaries items as checkbox rows and lets several be chosen at once. The selection is a
 * set of item codes, not positions, so it follows the items and not their place in the list.
 * toggle flips one item's code and redraws. getView ticks a row when its code is in the set.
 * Callers read the result back as items in list order, and getKnownCodes gives the codes this list
 * can represent.
 */
package com.tellaza.cn.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.dao.Dictionaries;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiDictionaryAdapter extends BaseAdapter {

    private static class ViewHolder {
        CheckBox checkbox;
        TextView data;
    }

    private final Context context;
    private final List<Dictionaries> data;
    private final LayoutInflater inflater;
    /**
     * Items that share a code are checked and unchecked together, because they share one entry
     * here.
     */
    private final Set<String> selectedCodes = new HashSet<>();

    public MultiDictionaryAdapter(Context context, List<Dictionaries> data, Set<String> initialCodes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = null == data ? new ArrayList<>() : data;
        if (null != initialCodes) {
            // The initial codes are copied into this set. A code that matches no item stays here
            // but never shows in getSelectedPresetsInOrder.
            selectedCodes.addAll(initialCodes);
        }
    }

    /**
     * Out-of-range positions, null items and items without a code do nothing. With an empty code
     * an item can never be chosen.
     */
    public void toggle(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        Dictionaries item = data.get(position);
        if (null == item || TextUtils.isEmpty(item.getCode())) {
            return;
        }
        if (selectedCodes.contains(item.getCode())) {
            selectedCodes.remove(item.getCode());
        } else {
            selectedCodes.add(item.getCode());
        }
        notifyDataSetChanged();
    }

    /**
     * Follows list order, not the order of clicks. If item A sits at 0 and B at 2, toggling B then
     * A still returns [A, B].
     */
    public List<Dictionaries> getSelectedPresetsInOrder() {
        List<Dictionaries> selected = new ArrayList<>();
        for (Dictionaries item : data) {
            if (null != item && !TextUtils.isEmpty(item.getCode()) && selectedCodes.contains(item.getCode())) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Builds a new set each call from the non-empty codes in the list, with duplicates merged.
     */
    public Set<String> getKnownCodes() {
        Set<String> codes = new HashSet<>();
        for (Dictionaries item : data) {
            if (null != item && !TextUtils.isEmpty(item.getCode())) {
                codes.add(item.getCode());
            }
        }
        return codes;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Dictionaries getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored in the tag, so a recycled row skips the findViewById calls.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.adapter_multi_dictionary_item, parent, false);
            holder = new ViewHolder();
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.data = convertView.findViewById(R.id.data);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Dictionaries item = data.get(position);
        holder.data.setText(null == item ? "" : item.getName());
        String code = null == item ? null : item.getCode();
        // A null item or an item without a code is always shown unchecked.
        boolean checked = !TextUtils.isEmpty(code) && selectedCodes.contains(code);
        holder.checkbox.setChecked(checked);
        holder.data.setTextColor(context.getResources().getColor(checked ? R.color.text_color_2 : R.color.text_color_4));
        return convertView;
    }
}
