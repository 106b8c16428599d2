/*
 * Each row's ViewHolder attaches its listeners and input filters once and points them at its item
 * field, which getView switches to the current item. The check box writes enable into the item and
 * turns both edit texts on or off. The text watchers copy every text change into min or max.
 * LimitFilter rejects keystrokes that break the item's decimal rule or go over its limitMax. Edit
 * texts are editable only when the adapter is not read-only and the item is enabled.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.equipment.bean.response.AlertDetailResponse;

import java.util.List;

/**
 * DESC: 水质预警门限列表：每项一个开关和上下限，输入直接写回列表里的对象。
 * 输入按该项的精度（小数位数，0及以下为整数）和上限值 limitMax 过滤。
 */
public class WaterAlertAdapter extends BaseCommonAdapter<AlertDetailResponse> {

    /**
     * When true, nothing in a row can be edited: the check box and both edit texts are disabled on
     * every bind.
     */
    private boolean readOnly;

    public WaterAlertAdapter(Context context, List<AlertDetailResponse> datas, boolean readOnly) {
        super(context, datas);
        this.readOnly = readOnly;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_water_alert_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The holder's listeners write to whatever item it holds, so it is switched before the
        // views are filled.
        viewHolder.item = null;
        AlertDetailResponse item = datas.get(position);
        viewHolder.name.setText(item.getAlertName());
        // These setters fire the check listener and the text watchers, which do nothing while item
        // is null. The filters also pass everything while item is null, so text loaded from the
        // data is not checked against the limits.
        viewHolder.enable.setChecked(item.isEnable());
        viewHolder.min.setText(item.getMin());
        viewHolder.max.setText(item.getMax());
        viewHolder.enable.setEnabled(!readOnly);
        // Here the edit texts follow the item's enable state; after this, the check listener keeps
        // them in step.
        viewHolder.min.setEnabled(!readOnly && item.isEnable());
        viewHolder.max.setEnabled(!readOnly && item.isEnable());
        // Set last, so that only later user edits reach the item.
        viewHolder.item = item;
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        CheckBox enable;
        EditText min;
        EditText max;
        AlertDetailResponse item;

        public ViewHolder(View view) {
            name = view.findViewById(R.id.tv_alert_name);
            enable = view.findViewById(R.id.cb_alert_enable);
            min = view.findViewById(R.id.et_alert_min);
            max = view.findViewById(R.id.et_alert_max);
            enable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (item != null) {
                        item.setEnable(isChecked);
                        min.setEnabled(isChecked);
                        max.setEnabled(isChecked);
                    }
                }
            });
            // Each edit text gets its own filter instance, and the filter reads the holder's
            // current item on every keystroke.
            min.setFilters(new InputFilter[]{new LimitFilter()});
            max.setFilters(new InputFilter[]{new LimitFilter()});
            min.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (item != null) item.setMin(s.toString());
                }
            });
            max.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (item != null) item.setMax(s.toString());
                }
            });
            view.setTag(this);
        }

        /**
         * Refuses a keystroke that would give more decimals than the item's precision or a value
         * above its limitMax, e.g. "12.345" for oxygen (precision 2).
         */
        private class LimitFilter implements InputFilter {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (item == null) return null;
                // The text as it would read after the edit: the kept head, the new characters and
                // the kept tail. For example, dest "1.2" with "3" typed at the end gives "1.23".
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                // Precision 2 gives \d*(\.\d{0,2})?, which accepts "", "12.", "12.3" and "12.34"
                // but not "12.345" or a minus sign. A precision of 0 or less allows digits only.
                String pattern = item.getPrecision() > 0 ? "\\d*(\\.\\d{0," + item.getPrecision() + "})?" : "\\d*";
                // Returning "" puts nothing in place of the typed characters, so a refused
                // keystroke leaves the text as it was.
                if (!result.matches(pattern)) return "";
                // The limit is checked only once a digit is present, because "" and "." cannot be
                // parsed. With limitMax 20, "2" and "20" pass but "21" is refused.
                if (result.matches(".*\\d.*") && Double.parseDouble(result) > item.getLimitMax()) return "";
                // Returning null keeps the edit as typed.
                return null;
            }
        }
    }

    /**
     * Leaves only afterTextChanged to implement in the watchers above.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
