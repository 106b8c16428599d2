/*
 * Feeds a RecyclerView of devices, each row showing a status view built from the device's status,
 * name, expiry and lease flags, an optional pond name, and a nested list of the device's assets.
 * Each row sits in a swipe menu: the more icon toggles it open or closed. Taps on the row body or
 * on the delete action first reset the menu and then call the listener given to
 * setItemClickListener. setDatas swaps the whole list and redraws every row, and a null list
 * counts as empty.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.equipment.customview.EquipStatusView;

import java.util.List;

public class EquipListAdapter extends RecyclerView.Adapter<EquipListAdapter.ViewHolder> {

    private List<Device> datas;
    private LayoutInflater mInflater;
    private EquipListAdapter.OnItemClickListener mListener;

    private Context context;

    public EquipListAdapter(Context context, List<Device> datas) {
        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;

    }

    @Override
    public EquipListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_equip_list_item, parent, false);
        return new EquipListAdapter.ViewHolder(view);
    }

    public void setDatas(List<Device> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Values are copied into finals so the anonymous click handlers below can use them; every
        // bind replaces those handlers, so a recycled holder reports its current device.
        final Device device = datas.get(position);
        final String deviceName = device.dispEquipName();
        device.getDeviceType();
        final Integer pondId = device.getPondId();
        final Integer id = device.getId();

        holder.mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.mEasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.mEasySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.mEasySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });

        // The pond name shows only when the device has a pond id other than null or -1 and a
        // non-empty pond name; for example, pondId 3 with an empty name stays hidden. INVISIBLE
        // keeps the row's layout space while hiding stale text left from a recycled row.
        if (pondId == null || pondId == -1) {
            holder.tvPondName.setVisibility(View.INVISIBLE);
        } else {
            String pond = device.getPondName();
            if (TextUtils.isEmpty(pond)) {
                holder.tvPondName.setVisibility(View.INVISIBLE);
            } else {
                holder.tvPondName.setVisibility(View.VISIBLE);
                holder.tvPondName.setText(pond);
            }
        }

        //设置为不可点击，子item的点击会触发ListView父容器的点击事件
        holder.mMyListView.setFocusable(false);
        holder.mMyListView.setClickable(false);
        holder.mMyListView.setPressed(false);
        holder.mMyListView.setEnabled(false);


        holder.statusView.setStatus(device.getStatus(), deviceName, device.isExpired(), device.isLease());

        // A new child adapter is built on every bind, so the nested list reflects the current
        // device's assets rather than those of a recycled row.
        EquipChildListAdapter adapter = new EquipChildListAdapter(context, device.getAllAssets());
        holder.mMyListView.setAdapter(adapter);

        holder.contentLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mEasySwipeMenuLayout.resetStatus();
                if (mListener != null) {
                    mListener.onItemClick(device);
                }
            }
        });

        // The outer group and the content layout run the same handler, so a tap anywhere on the
        // row body opens the device.
        holder.rootGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mEasySwipeMenuLayout.resetStatus();
                if (mListener != null) {
                    mListener.onItemClick(device);
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mEasySwipeMenuLayout.resetStatus();
                if (mListener != null) {
                    // pondId may be null here when the device has no pond; the listener receives
                    // it unchanged.
                    mListener.onItemDeleteClick(pondId, deviceName, id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setItemClickListener(EquipListAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Set through setItemClickListener; onItemDeleteClick gets the pond id, display name and
     * device id captured at bind time.
     */
    public interface OnItemClickListener {

        void onItemClick(Device data);

        void onItemDeleteClick(Integer pondId, String equipName, Integer equipId);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_group)
        LinearLayout rootGroupLayout;

        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout mEasySwipeMenuLayout;

        @BindView(R.id.esv_equip_name)
        EquipStatusView statusView;

        @BindView(R.id.tv_pond_name)
        TextView tvPondName;

        @BindView(R.id.content)
        LinearLayout contentLinearLayout;

        @BindView(R.id.right)
        TextView delete;

        @BindView(R.id.rv_child_list)
        MyListView mMyListView;

        @BindView(R.id.iv_more)
        ImageView mIvMore;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
