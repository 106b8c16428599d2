/*
 * Feeds ChannelEvent items to a list view as checkbox rows, where ticking a row marks that channel
 * as reserved and clears its main flag. A click writes into the shared ChannelEvent objects,
 * redraws the list and calls an optional listener. The caller can then read the reserved ones
 * through getAllReservedChannel, or their combined value through getChannel.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.equipment.bean.event.ChannelEvent;
import com.tellaza.cn.util.ChannelUtils;

import java.util.List;

//储存通道列表
public class ReservedChannelAdpater extends BaseAdapter{

    private Context context;

    private LayoutInflater mInflater;

    /**
     * Held by reference, so flag changes made by clicks show up in the caller's list; null counts
     * as zero rows.
     */
    private List<ChannelEvent> datas;

    private OnDataChangeListener mListener;



    public ReservedChannelAdpater(Context context, List<ChannelEvent> data) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.datas = data;
    }

    @Override
    public int getCount() {
        return  datas == null ? 0 : datas.size() ;
    }

    @Override
    public Object getItem(int position) {
        return  datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate only when there is no recycled view; a recycled row carries its holder as the
        // tag set by the ViewHolder constructor.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_channel_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ChannelEvent channel = datas.get(position);
        viewHolder.mCheckBox.setText(channel.displayChannel());
        viewHolder.mCheckBox.setChecked(channel.isReservedchecked());
        final ViewHolder holder = viewHolder;
        // Replaced on every bind, so the listener always captures the channel now shown in this
        // row.
        viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when onClick runs, so its state is the new
                // choice. Reserving clears the main flag, while unreserving leaves the main flag
                // as it was.
                if(holder.mCheckBox.isChecked()){
                    //当前保存通道被选中，当前主通道无法选中
                    channel.setReservedchecked(true);
                    channel.setMainchecked(false);
                }else {
                    channel.setReservedchecked(false);
                }
                //更新所有状态
                notifyDataSetChanged();
                if(mListener != null) mListener.onDataChange();
            }
        });
        return convertView;
    }

    public List<ChannelEvent> getAllReservedChannel(){
        List<ChannelEvent> events = Lists.newArrayList();
        if(datas != null && !datas.isEmpty()){
            for (ChannelEvent event : datas){
                if(event.isReservedchecked()){
                    events.add(event);
                }
            }
        }
        return events;
    }

    /**
     * Adds up the ChannelUtils value for each reserved channel's number; with nothing reserved it
     * returns 0.
     */
    public Integer getChannel(){
        Integer channel = 0;
        List<ChannelEvent> events = getAllReservedChannel();
        for (ChannelEvent event : events){
            channel += ChannelUtils.getChannelByPositon(event.getChannel());
        }
        return channel;
    }

    static class ViewHolder {
        @BindView(R.id.channel_checkbox)
        CheckBox mCheckBox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }


    public void setDataChangeListener(OnDataChangeListener listener) {
        this.mListener = listener;
    }


    public interface OnDataChangeListener {
        void onDataChange();
    }
}
