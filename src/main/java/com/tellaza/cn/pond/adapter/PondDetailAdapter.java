/*
 * Fills a ListView with one row per PondDetailEvent. Each row has a status header, a nested list
 * of water probe readings and a nested list of equipment. For every bind, getView builds new child
 * adapters (PondDetailWaterAdapter and PondEquipAdapter) over the row's sub-lists. The long-click
 * handler is passed down to the water adapter. Equipment switch clicks travel back through
 * OnItemClickListener together with the row's expired flag. Header and history taps are also
 * routed to that listener by device ID.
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
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.equipment.customview.EquipStatusView;
import com.tellaza.cn.pond.bean.event.PondDetailEvent;
import com.tellaza.cn.pond.custom.PondEquipSwitchTextView;
import com.tellaza.cn.pond.pondinterface.PondWaterInterface;

import java.util.List;

public class PondDetailAdapter extends BaseAdapter {
    private Context context;
    private List<PondDetailEvent> datas;
    private LayoutInflater mInflater;
    /**
     * This handler is not used by this adapter itself. It is passed to every water sub-adapter
     * created in getView, so it must be set before the rows bind to take effect.
     */
    private PondWaterInterface mLongClick;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Each callback receives the row's expired flag, so the listener, not this adapter, decides
     * what an expired device may do.
     */
    public interface OnItemClickListener {
        void goToHistory(int deviceId, int tabIndex, boolean expired);
        void switchOperation(PondDetailEvent.EquipmentEvent equipmentEvent, boolean expired, PondEquipSwitchTextView switchTextView);
        void goToAssetDetail(int deviceId, boolean expired);
    }

    public void setLongClick(PondWaterInterface longClick) {
        this.mLongClick = longClick;
    }

    public PondDetailAdapter(Context context, List<PondDetailEvent> datas) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_ponddetail, parent, false);
            // Only this constructor sets the view's tag, which the cast below depends on for both
            // new and recycled views.
            ViewHolder viewHolder = new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        final PondDetailEvent data = datas.get(position);
        viewHolder.assetName.setStatus(data.getStatus(),data.getDeviceName(),data.isExpired(), data.isLease());
        // The water list is hidden if the sub-list is null or empty, if the device has no probe,
        // or if the device is expired.
        if (data.getWaterList() == null || data.getWaterList().isEmpty() || !data.isHasProbe() || data.isExpired()) {
            viewHolder.mWaterListview.setVisibility(View.GONE);
        } else {
            viewHolder.mWaterListview.setVisibility(View.VISIBLE);
            // A new sub-adapter is built on every bind, so a recycled row never keeps the previous
            // device's readings.
            PondDetailWaterAdapter pondDetailWaterAdapter = new PondDetailWaterAdapter(context, data.getWaterList());
            pondDetailWaterAdapter.setLongClick(mLongClick);
            viewHolder.mWaterListview.setAdapter(pondDetailWaterAdapter);
        }

        if (data.getEquipList() == null || data.getEquipList().isEmpty()) {
            viewHolder.mEquipListview.setVisibility(View.GONE);
        } else {
            viewHolder.mEquipListview.setVisibility(View.VISIBLE);
            PondEquipAdapter pondEquipAdapter = new PondEquipAdapter(context, data.getEquipList());
            // Adds the outer row's expired flag to the equipment adapter's switch callback before
            // forwarding it. Nothing is sent if no listener is set.
            pondEquipAdapter.setOperationClickListener(new PondEquipAdapter.OnOperationClickListener() {
                @Override
                public void switchOperation(PondDetailEvent.EquipmentEvent equipmentEvent, PondEquipSwitchTextView pondEquipSwitchTextView) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.switchOperation(equipmentEvent, data.isExpired(), pondEquipSwitchTextView);
                    }
                }
            });
            viewHolder.mEquipListview.setAdapter(pondEquipAdapter);
        }
        // The divider appears only when there is a non-empty water list with a probe and also a
        // non-empty equipment list.
        if (data.getWaterList() != null && !data.getWaterList().isEmpty() && data.isHasProbe() && (data.getEquipList() != null && !data.getEquipList().isEmpty())) {
            viewHolder.dividingLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividingLine.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind because each one captures this position's data. A
        // recycled view would otherwise report the old device.
        viewHolder.assetName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                mOnItemClickListener.goToAssetDetail(data.getDeviceId(), data.isExpired());
            }
        });

        // The history link is hidden only when the device has neither a probe nor a relay.
        if (!data.isHasProbe() && !data.isHasRelay()) {
            viewHolder.history.setVisibility(View.GONE);
        } else {
            viewHolder.history.setVisibility(View.VISIBLE);
        }
        viewHolder.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.goToHistory(data.getDeviceId(), 1, data.isExpired());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.asset_name)
        EquipStatusView assetName;
        @BindView(R.id.history_data)
        TextView history;
        @BindView(R.id.water_listview)
        MyListView mWaterListview;
        @BindView(R.id.dividing_line)
        View dividingLine;
        @BindView(R.id.equip_listview)
        MyListView mEquipListview;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
