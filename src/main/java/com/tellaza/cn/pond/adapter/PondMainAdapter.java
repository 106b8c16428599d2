/*
 * Drives a RecyclerView of ponds. Each row shows the name, a favourite toggle, online and total
 * device counts, a grid of water readings or a no-equipment notice, and an alarm count.
 * onBindViewHolder fills these from the PondListEvent at the position and attaches click handlers
 * that all forward to one OnItemClickListener. setFoucs flips an entry's favourite flag, re-sorts
 * the shared list with PondComparator and redraws every row.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.pond.bean.PondComparator;
import com.tellaza.cn.pond.bean.event.PondListEvent;
import com.tellaza.cn.pond.custom.NoEquipmentTextView;
import com.tellaza.cn.pond.custom.PondFocusTextView;
import com.tellaza.cn.pond.custom.PondNameTextView;

import java.util.Collections;
import java.util.List;

/**
 * 海区控制页面主界面adapter
 */
public class PondMainAdapter extends RecyclerView.Adapter<PondMainAdapter.PondMainHolder> {

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Kept by reference; setFoucs reorders this same list, so the caller's list is reordered too.
     */
    private List<PondListEvent> result;

    public PondMainAdapter(Context context, List<PondListEvent> result) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.result = result;
    }

    @Override
    public PondMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_pondmain, parent, false);
        PondMainHolder holder = new PondMainHolder(view);
        return holder;
    }



    @Override
    public void onBindViewHolder(final PondMainHolder holder, final int position) {
        // A null entry skips filling the views but still gets click handlers, which then pass null
        // to the listener.
        final PondListEvent pondBean = result.get(position);
        if(pondBean != null) {
            // 海区名称
            holder.focus.setFocusOn(pondBean.isStar());
            holder.pondName.setMyText(pondBean.getName(), pondBean.isStar());
            // 在线数量/设备数量(仅在有设备的时候显示)
            if(pondBean.getDeviceNumber() == 0) {
                holder.tvNumber.setText("");
            } else {
                String number = "<font color='#11b7be'>"+ pondBean.getOnlineNumber() + "</font>/" + pondBean.getDeviceNumber();
                holder.tvNumber.setText(Html.fromHtml(number));
            }

            // A null or empty id list means no equipment. Equipment with no readings shows the
            // same notice, but with setHasEquip(true).
            if(pondBean.getDeviceIds() == null || pondBean.getDeviceIds().isEmpty()) {
                // 仅在id为空时没有设备
                holder.noEquipment.setHasEquip(false);
                holder.noEquipment.setVisibility(View.VISIBLE);
                holder.myGridView.setVisibility(View.GONE);
            } else {
                if(pondBean.getWaterDataList() == null || pondBean.getWaterDataList().isEmpty()) {
                    // 有设备但没有水质数据
                    holder.noEquipment.setHasEquip(true);
                    holder.noEquipment.setVisibility(View.VISIBLE);
                    holder.myGridView.setVisibility(View.GONE);
                } else {
                    holder.noEquipment.setVisibility(View.GONE);
                    holder.myGridView.setVisibility(View.VISIBLE);
                    // A new PondWaterAdapter is built on every bind, carrying this pond's status,
                    // which each grid cell also receives.
                    PondWaterAdapter adapter = new PondWaterAdapter(context, pondBean.getWaterDataList(), pondBean.getStatus());
                    holder.myGridView.setAdapter(adapter);
                    // The grid is made non-focusable, non-clickable, unpressed and disabled, so it
                    // does not react to touches itself.
                    holder.myGridView.setFocusable(false);
                    holder.myGridView.setClickable(false);
                    holder.myGridView.setPressed(false);
                    holder.myGridView.setEnabled(false);
                }
            }

            // 报警信息
            if(pondBean.getAlertMessage() != null) {
                holder.tvAlarmInfo.setVisibility(View.VISIBLE);
                if(pondBean.getAlertMessage() == 0) {
                    holder.tvAlarmInfo.setText("");
                } else {
                    holder.tvAlarmInfo.setText(""+pondBean.getAlertMessage());
                }
            } else {
                holder.tvAlarmInfo.setVisibility(View.GONE);
            }
        }

        // 更多
        holder.mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The open-or-close choice reads the static EasySwipeMenuLayout.mStateCache,
                // shared by all rows, not a state held by this row's layout. RIGHTOPEN closes this
                // row's menu; any other state opens it.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        // 报警信息
        holder.tvAlarmInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.goToAlarmInfo(pondBean);
                }
            }
        });
        // 跳转海区详情主页面
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.goToPondDeail(pondBean);
                }
            }
        });

        // 收藏按钮
        holder.focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null) {
                    // position is the one captured at bind time. After setFoucs re-sorts,
                    // notifyDataSetChanged rebinds the rows, so new handlers receive the new
                    // positions.
                    mOnItemClickListener.onFocus(pondBean, position);
                }
            }
        });


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onDelete(pondBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return result == null ? 0 : result.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the row, so every id
     * must exist in the inflated layout.
     */
    static class PondMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        RelativeLayout contentLayout;
        @BindView(R.id.pond_name)
        PondNameTextView pondName; // 海区名称
        @BindView(R.id.pond_focus)
        PondFocusTextView focus; // 收藏
        @BindView(R.id.pond_delete)
        TextView delete; // 删除
        @BindView(R.id.tv_AlarmInfo)
        TextView tvAlarmInfo; // 报警信息
        @BindView(R.id.pond_water_gridView)
        MyGridView myGridView;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.img_to_left)
        ImageView mIvMore;
        @BindView(R.id.no_equipment)
        NoEquipmentTextView noEquipment;
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        PondMainHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置item点击事件
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 设置收藏
     */
    public void setFoucs(PondListEvent event) {
        // Does nothing when the list is null or does not hold the event; contains and remove go by
        // the event's equals.
        if(result != null) {
            if(result.contains(event)) {
                // Removing and re-adding moves the entry to the end of the list; the sort that
                // follows decides its final place.
                result.remove(event);
                event.setStar(!event.isStar());
                result.add(event);
                Collections.sort(result, new PondComparator());
                // The whole set is redrawn because the sort may have moved several rows.
                notifyDataSetChanged(); // 刷新
            }
        }

    }

    /**
     * item点击接口
     */
    public interface OnItemClickListener {
        void goToAlarmInfo(PondListEvent event); // 跳转报警信息
        void goToPondDeail(PondListEvent event); // 跳转海区详情
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onFocus(PondListEvent event, int position);
        void onDelete(PondListEvent event, int position);
    }


}
