/*
 * Backs a list of BLE devices found during a scan. addResult appends each device not already
 * listed and refreshes the view, and clear empties the list. getView shows each device's name or,
 * when the name is null, its MAC address. Rows are recycled through a ViewHolder stored as the row
 * view's tag.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.data.BleDevice;
import com.tellaza.cn.R;

import java.util.ArrayList;
import java.util.List;

public class BleScanResultAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<BleDevice> scanResultList;

    public BleScanResultAdapter(Context context) {
        this.context = context;
        mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        scanResultList = new ArrayList<>();
    }

    /**
     * Duplicates are filtered with List.contains, so BleDevice's equals decides what counts as the
     * same device; only a real addition calls notifyDataSetChanged.
     */
    public void addResult(BleDevice bleDevice) {
        if (scanResultList == null) {
            return;
        }
        if (!scanResultList.contains(bleDevice)) {
            scanResultList.add(bleDevice);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        scanResultList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scanResultList == null ? 0 : scanResultList.size();
    }

    @Override
    public BleDevice getItem(int position) {
        // A position past the end gives null instead of throwing.
        if (position >= scanResultList.size()) {
            return null;
        }
        return scanResultList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as its tag, set in the ViewHolder
        // constructor; a new row is inflated and gets a holder of its own.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.adapter_ble_scan_item, viewGroup, false);
            holder = new ViewHolder(view);
        }
        BleDevice bleDevice = scanResultList.get(i);
        String bleName = bleDevice.getName();
        String bleMac = bleDevice.getMac();
        if (bleName == null) {
            holder.name.setText(bleMac);
        } else {
            holder.name.setText(bleName);
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.ble_name)
        TextView name;

        /**
         * Binds the TextView and tags the row with this holder, which getView reads back when the
         * row is reused.
         */
        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
            rootView.setTag(this);
        }
    }
}
