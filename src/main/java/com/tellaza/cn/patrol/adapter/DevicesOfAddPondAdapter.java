/*
 * Shows a list of devices as check boxes and collects the ids of the checked ones. getView
 * inflates or reuses a row, and the row's ViewHolder sets the box from a static id list and then
 * installs a listener that adds or removes its device id as the box toggles. Every instance of the
 * adapter shares that list, and each constructor resets it, so getDeviceIdList reflects only
 * choices made since the newest adapter was built.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.bean.event.Device;

import java.util.List;

public class DevicesOfAddPondAdapter extends BaseCommonAdapter<Device> {

    private List<Device> datas;

    /**
     * Static, so one list of checked ids serves all instances; it holds no duplicates because the
     * listener checks contains before adding.
     */
    private static List<Integer> deviceIdList;

    public DevicesOfAddPondAdapter(Context context, List<Device> data) {
        super(context, data);
        this.datas = data;

        // Starts empty even if devices were checked before.
        deviceIdList = Lists.newArrayList();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_all_device_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Re-binding a recycled row sets its box from the list, so a row scrolled back into view
        // shows whether its id is collected.
        holder.update(datas.get(position));

        return convertView;
    }

    /**
     * Returns the live list rather than a copy, so later toggles show up in what the caller
     * already holds.
     */
    public List<Integer> getDeviceIdList() {
        return deviceIdList;
    }

    static class ViewHolder {

        @BindView(R.id.cb_wiredProbe)
        CheckBox probeCb;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }

        private void update(Device data) {
            if (data != null) {

                Integer deviceId = data.getId();

                // The label joins name and id with no separator, e.g. name "Probe" and id 3 give
                // "Probe3".
                probeCb.setText(data.getName() + deviceId);
                // The old listener still holds the previous row's id, so it is detached before the
                // box is set from the list.
                probeCb.setOnCheckedChangeListener(null);
                probeCb.setChecked(deviceIdList.contains(deviceId));
                probeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (!deviceIdList.contains(deviceId)) {
                                deviceIdList.add(deviceId);
                            }
                        } else {
                            if (deviceIdList.contains(deviceId)) {
                                // deviceId is an Integer, so this calls remove(Object) and drops
                                // the id by value; an int argument would remove by index instead.
                                deviceIdList.remove(deviceId);
                            }
                        }
                    }
                });
            }
        }
    }

}
