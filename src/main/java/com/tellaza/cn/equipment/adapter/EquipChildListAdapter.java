/*
 * Uses the view-holder pattern. A new row is inflated and its holder is stored as the row's tag,
 * and a recycled row gets its holder back from that tag. Each item, a sensor or a piece of channel
 * equipment behind IDispDeviceTypeView, is handed whole to EquipChildView.setStatus, and the
 * item's name is shown next to it.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.equipment.customview.EquipChildView;
import com.tellaza.cn.equipment.customview.IDispDeviceTypeView;

import java.util.List;

/**
 * DESC: 设备列表中每台设备下的子设备（传感器和通道设备），一行一个图标和名称
 */
public class EquipChildListAdapter extends BaseCommonAdapter<IDispDeviceTypeView> {

    public EquipChildListAdapter(Context context, List<IDispDeviceTypeView> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_equip_child_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        IDispDeviceTypeView item = datas.get(position);
        // Sensors get their type icon, channel equipment an icon for its on/off/fault status.
        viewHolder.icon.setStatus(item);
        viewHolder.name.setText(item.getName());
        return convertView;
    }

    static class ViewHolder {
        EquipChildView icon;
        TextView name;

        public ViewHolder(View view) {
            icon = view.findViewById(R.id.iv_child_icon);
            name = view.findViewById(R.id.tv_child_name);
            // getView reads this tag back when the row is recycled; without it, the cast there
            // would yield null.
            view.setTag(this);
        }
    }
}
