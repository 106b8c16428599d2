/*
 * Lists only the enabled water alerts, one row each, showing name, minimum and maximum. The
 * constructor keeps the full list from the given bean and builds a filtered list of the enabled
 * entries. getCount, getItem and getView read the filtered list, while getAllWaterAlert and
 * getWaterAlertBean return the unfiltered data.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.event.AlarmConfigEvent;

import java.util.ArrayList;
import java.util.List;

public class WaterAlertAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<AlarmConfigEvent.WaterAlertEvent> showWaterAlert;

    private AlarmConfigEvent.WaterAlertBean waterAlertBean;
    private List<AlarmConfigEvent.WaterAlertEvent> allWaterAlert;

    public WaterAlertAdapter(Context context, AlarmConfigEvent.WaterAlertBean waterAlertBean) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.waterAlertBean = waterAlertBean;
        allWaterAlert = waterAlertBean.getWaterAlert();
        // showDataList already assigns showWaterAlert itself; this assignment stores the same list
        // again.
        showWaterAlert = showDataList(waterAlertBean.getWaterAlert());
    }

    private List<AlarmConfigEvent.WaterAlertEvent> showDataList(List<AlarmConfigEvent.WaterAlertEvent> waterAlert) {
        // For a null or empty source, no list is built and the current field is returned. From the
        // constructor that field is still null, so getCount reports zero.
        if (waterAlert != null && !waterAlert.isEmpty()) {
            showWaterAlert = new ArrayList<>();
            for (AlarmConfigEvent.WaterAlertEvent waterAlertEvent : waterAlert) {
                // Example: alerts A enabled, B disabled and C enabled give two rows, with position
                // 0 showing A and position 1 showing C.
                if (waterAlertEvent.isEnable()) {
                    showWaterAlert.add(waterAlertEvent);
                }
            }
        }
        return showWaterAlert;
    }

    @Override
    public int getCount() {
        return showWaterAlert == null ? 0 : showWaterAlert.size();
    }

    @Override
    public Object getItem(int position) {
        return showWaterAlert.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_water_alarm, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AlarmConfigEvent.WaterAlertEvent data = showWaterAlert.get(position);
        // The name is followed by a full-width colon, ahead of the min and max values.
        holder.alertName.setText(data.getName() + "：");
        holder.alertMin.setText(data.disPlayerMin());
        holder.alertMax.setText(data.disPlayerMax());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.alert_name)
        TextView alertName;
        @BindView(R.id.alert_min)
        TextView alertMin;
        @BindView(R.id.alert_max)
        TextView alertMax;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public List<AlarmConfigEvent.WaterAlertEvent> getAllWaterAlert() {
        return allWaterAlert;
    }

    public AlarmConfigEvent.WaterAlertBean getWaterAlertBean() {
        return waterAlertBean;
    }
}
