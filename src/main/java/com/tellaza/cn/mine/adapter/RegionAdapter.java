package com.tellaza.cn.mine.adapter;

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
import com.tellaza.cn.bean.event.Region;
import com.tellaza.cn.mine.mvp.view.RegionFragment;

import java.util.List;

/**
 * Single-choice list of regions, where only one entry's check flag is set after a tap.
 */
public class RegionAdapter extends BaseAdapter {

    private List<Region> regionList;
    private LayoutInflater mInflater;

    private Context context;
    private OnOperationClickListener mOperationClickListener;

    private RegionFragment fragment;

    private Region selecteRegion;

    public RegionAdapter(Context context, RegionFragment fragment, List<Region> regionList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.regionList = regionList;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return regionList == null ? 0 : regionList.size();
    }

    @Override
    public Object getItem(int position) {
        return regionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the list by reference and redraws; the current selection is not cleared.
     */
    public void setData(List<Region> regionList) {
        this.regionList = regionList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_region, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Region data = regionList.get(position);
        holder.mName.setText(data.getName());
        holder.mCheckBox.setChecked(data.getCheck());

        final ViewHolder finalHolder = holder;
        // A new listener is attached on every bind so that the closure holds the region for this
        // position, not the one a recycled view held before.
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared first, so the toggle below always turns the tapped region
                // on; unchecking by tapping again never happens.
                clearAllCheck();
                data.setCheck(!data.getCheck());
                finalHolder.mCheckBox.setChecked(data.getCheck());
                // Redraw so rows that were unchecked by clearAllCheck update too, not just this
                // row.
                notifyDataSetChanged();
                if (mOperationClickListener != null) {
                    // Regions with children go to the listener to drill down and never become the
                    // confirmed selection.
                    if (data.isChildren()) {
                        mOperationClickListener.push(data);
                    }
                }
                // 选中
                if (!data.isChildren()) {
                    // Only a leaf region that ends up checked is stored and enables confirm; the
                    // stored selection is not cleared when hiding.
                    if (data.getCheck()) {
                        fragment.showConfirm();
                        setSelecteRegion(data);
                    } else {
                        fragment.hideConfirm();
                    }
                }
            }
        });
        return convertView;
    }

    private void clearAllCheck() {
        if (regionList != null) {
            for (Region region : regionList) {
                region.setCheck(false);
            }
        }
    }

    public Region getSelecteRegion() {
        return selecteRegion;
    }

    public void setSelecteRegion(Region selecteRegion) {
        this.selecteRegion = selecteRegion;
    }

    public void setOperationClickListener(OnOperationClickListener mOperationClickListener) {
        this.mOperationClickListener = mOperationClickListener;
    }

    public interface OnOperationClickListener {
        void push(Region region);
    }

    static class ViewHolder {
        @BindView(R.id.city_name)
        TextView mName;
        @BindView(R.id.citycheck)
        CheckBox mCheckBox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
