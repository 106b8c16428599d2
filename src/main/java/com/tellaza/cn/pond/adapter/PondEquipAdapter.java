/*
 * Feeds a list widget with one row per equipment entry of a pond detail event, showing status,
 * name with optional remarks, time, tip and a manual switch. getView inflates a row only when no
 * recycled one is offered and stores its holder in the view tag for reuse. It then rebinds every
 * field from the entry at that position. Taps on the switch go to an OnOperationClickListener that
 * the caller sets.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.event.PondDetailEvent;
import com.tellaza.cn.pond.custom.PondEquipStatusImageView;
import com.tellaza.cn.pond.custom.PondEquipSwitchTextView;
import com.tellaza.cn.pond.custom.PondEquipTimeTextView;

import java.util.List;

/**
 * 设备列表
 */
public class PondEquipAdapter extends BaseAdapter {

    private OnOperationClickListener mOperationClickListener;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The list is held by reference, not copied, so the caller's later changes show once the list
     * widget redraws.
     */
    List<PondDetailEvent.EquipmentEvent> equipList;

    public PondEquipAdapter(Context context, List<PondDetailEvent.EquipmentEvent> equipList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.equipList = equipList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the widget never asks getView for a position.
        return equipList == null ? 0 : equipList.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount there is no null check here, so only positions below getCount are valid.
        return equipList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available. Otherwise the holder was put in
        // the tag by the ViewHolder constructor.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_equip_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PondDetailEvent.EquipmentEvent data = equipList.get(position);
        holder.equipStatus.setStatus(data.getStatus());
        // Example: name "Pump1" with remarks "east" shows "Pump1(east)". Null or empty remarks
        // show the name alone.
        String nameText = TextUtils.isEmpty(data.getRemarks()) ? data.getName() : data.getName()+ "("+data.getRemarks()+")";
        holder.equipName.setText(nameText); // 设备名称
        holder.equipTime.setTime(data.getEquipmentType(), data.getStatus(), data.getTime());
        // The tip is set on every bind, so a recycled row never keeps the previous entry's text.
        holder.equipTip.setText(TextUtils.isEmpty(data.getTip()) ? "" : data.getTip());
        // Only a device status of exactly "ON" can show the switch. Any other value, including
        // null, makes it INVISIBLE, which keeps its space in the row, while the "airPumb" type
        // below removes it with GONE.
        if("ON".equals(data.getDeviceStatus())) {
            holder.equipSwitch.setVisibility(View.VISIBLE);
            // The switch state is set before the type check, so it is updated even when the switch
            // then ends up hidden.
            holder.equipSwitch.setStatus(data.getStatus(), data.getEquipmentType(), data.isOnButton());
            if(TextUtils.equals("airPumb", data.getEquipmentType())) {
                // 气泵不显示手动开启按钮
                holder.equipSwitch.setVisibility(View.GONE);
            } else {
                holder.equipSwitch.setVisibility(View.VISIBLE);
            }
        } else {
            holder.equipSwitch.setVisibility(View.INVISIBLE);
        }

        // A separate local is needed because holder is reassigned above and so cannot be captured
        // by the anonymous listener; data is captured the same way.
        ViewHolder finalHolder = holder;
        // A new listener replaces the old one on each bind, so a recycled switch reports the entry
        // it now shows.
        holder.equipSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before setOperationClickListener is called are ignored.
                if(mOperationClickListener != null) {
                    mOperationClickListener.switchOperation(data, finalHolder.equipSwitch);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views. Setting the tag in the constructor is what lets getView find the
     * holder again on a recycled row.
     */
    static class ViewHolder {
        @BindView(R.id.equip_status)
        PondEquipStatusImageView equipStatus; // 状态图标
        @BindView(R.id.equip_name)
        TextView equipName; // 名称
        @BindView(R.id.equip_tip)
        TextView equipTip;
        @BindView(R.id.equip_time)
        PondEquipTimeTextView equipTime; // 时间
        @BindView(R.id.equip_switch)
        PondEquipSwitchTextView equipSwitch;// 开关

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }



    public void setOperationClickListener(OnOperationClickListener mOperationClickListener) {
        this.mOperationClickListener = mOperationClickListener;
    }

    public interface OnOperationClickListener {
        void switchOperation(PondDetailEvent.EquipmentEvent equip, PondEquipSwitchTextView switchView);
    }
}
