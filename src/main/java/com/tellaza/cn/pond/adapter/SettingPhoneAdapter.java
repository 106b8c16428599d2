/*
 * Lists alarm phone entries, each with a check box, and leaves only the tapped entry checked.
 * getView shows each entry's name and its checked flag. Tapping a name clears every entry's flag,
 * sets the tapped one and redraws the list. getCheckGroup returns the first checked entry, or a
 * new empty AlarmPhoneEvent when none is checked or the list is null.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.event.AlarmPhoneEvent;

import java.util.List;

/**
 * 报警电话单选 adapter
 */
public class SettingPhoneAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * The checked state lives in these entries, not in the views, so each redraw reads it back
     * from here.
     */
    private List<AlarmPhoneEvent> datas;


    public SettingPhoneAdapter(Context context, List<AlarmPhoneEvent> datas) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_region, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AlarmPhoneEvent info = datas.get(position);
        holder.phoneName.setText(info.getName());
        // Set on every bind because rows are reused and would otherwise keep another entry's check
        // mark.
        holder.mCheckBox.setChecked(info.isCheck());

        ViewHolder finalHolder = holder;
        // Only taps on the name text are handled here; the check box gets no listener in this
        // adapter.
        holder.phoneName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first is what keeps the selection single; the tapped entry
                // is set afterwards.
                clearAllSelecte(); // 先清除所有的选中
                if(finalHolder.mCheckBox.isChecked()) {
                    info.setCheck(true);
                } else {
                    info.setCheck(true);
                }
                // Redraws so that each row's box picks up the new flags.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    private void clearAllSelecte() {
        if(datas != null) {
            for(AlarmPhoneEvent info: datas) {
                if(info.isCheck()) {
                    info.setCheck(false);
                }
            }
        }
    }

    /**
     * Example: flags false, true, true return the second entry. All false returns a new
     * AlarmPhoneEvent, never null, so callers must tell it apart by its fields.
     */
    public AlarmPhoneEvent getCheckGroup() {
        AlarmPhoneEvent info = new AlarmPhoneEvent();
        if(datas != null) {
            for(AlarmPhoneEvent temp: datas) {
                if(temp.isCheck()) {
                    info = temp;
                    break;
                }
            }
            return info;
        } else {
            return info;
        }
    }

    static class ViewHolder {
        @BindView(R.id.city_name)
        TextView phoneName; // 成员名称
        @BindView(R.id.citycheck)
        CheckBox mCheckBox; // 选择
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
