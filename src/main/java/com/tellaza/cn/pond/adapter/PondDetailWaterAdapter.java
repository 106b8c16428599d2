/*
 * Lists the water probes of one device. Each row shows a status time and either a grid of readings
 * or a no-data text. The grid gets a new PondWaterAdapter per bind, built with the probe's status.
 * A long press on the row's frame passes the device and probe IDs to the PondWaterInterface
 * handler that the outer adapter supplied.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.equipment.customview.EquipStatusTimeTextView;
import com.tellaza.cn.pond.bean.event.PondDetailEvent;
import com.tellaza.cn.pond.custom.NoEquipmentTextView;
import com.tellaza.cn.pond.pondinterface.PondWaterInterface;

import java.util.List;

public class PondDetailWaterAdapter extends BaseAdapter {
    private Context context;
    private List<PondDetailEvent.WaterListEvent> waterList;
    private LayoutInflater mInflater;
    private OnPDWAClickListener mOnPDWAClickListener;
    public interface OnPDWAClickListener{
        void goToHistory(int deviceId, int probeId);
    }
    private PondWaterInterface mLongClick;

    public void setLongClick(PondWaterInterface longClick) {
        this.mLongClick = longClick;
    }

    public PondDetailWaterAdapter(Context context, List<PondDetailEvent.WaterListEvent> waterList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is held by reference. getCount handles a null list, but getItem and getView
        // read it directly.
        this.waterList = waterList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return waterList == null ? 0 : waterList.size();
    }

    @Override
    public Object getItem(int position) {
        return waterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_pondwater_item, parent, false);
            // The holder tags the new view itself, so the cast after this block works for both new
            // and recycled views.
            ViewHolder viewHolder = new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
         final PondDetailEvent.WaterListEvent data = waterList.get(position);
        // The status and time header is set on every bind, even when the probe has no readings.
        viewHolder.time.setStatus(data.getStatus(), data.getTime());

        // A null or empty readings list shows the no-data text and hides the grid. Otherwise the
        // visibilities are swapped.
        if (data.getWaterDataList() == null || data.getWaterDataList().isEmpty()) {
            viewHolder.noData.setVisibility(View.VISIBLE);
            viewHolder.mGridView.setVisibility(View.GONE);
        } else {
            viewHolder.noData.setVisibility(View.GONE);
            viewHolder.mGridView.setVisibility(View.VISIBLE);
            // The probe's status is passed to the grid adapter along with the readings.
            PondWaterAdapter pondWaterAdapter = new PondWaterAdapter(context, data.getWaterDataList(), data.getStatus());
            viewHolder.mGridView.setAdapter(pondWaterAdapter);
        }
        // The grid is made non-clickable, unpressed and disabled on every bind, including when it
        // is hidden.
        viewHolder.mGridView.setClickable(false);
        viewHolder.mGridView.setPressed(false);
        viewHolder.mGridView.setEnabled(false);
        // The long-click listener is replaced on each bind because it captures this position's
        // device and probe IDs.
        viewHolder.frameLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mLongClick != null) {
                    mLongClick.pondWaterLongClick(data.getDeviceId(), data.getProbeId());
                }
                // Returns true even when no handler is set, so the long press is always consumed
                // and no normal click follows.
                return true;
            }
        });
        return convertView;
    }

    public void setmOnPDWAClickListener(OnPDWAClickListener mOnPDWAClickListener) {
        this.mOnPDWAClickListener = mOnPDWAClickListener;
    }

    static class ViewHolder {
        @BindView(R.id.asset_time)
        EquipStatusTimeTextView time;
        @BindView(R.id.pond_water_gridView)
        MyGridView mGridView;
        @BindView(R.id.no_data)
        NoEquipmentTextView noData;
        @BindView(R.id.frameLayout)
        FrameLayout frameLayout;


        public ViewHolder(View view) {
            // Fills the annotated fields by ID and stores the holder as the view's tag for reuse
            // in getView.
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
