/*
 * Lists device channels as checkboxes whose checked state lives in each ChannelEvent's
 * main-checked flag rather than in the views. A click checks a channel only if it has a name; an
 * unnamed one is unchecked again and reported through onNoEquipChannel. Every click redraws the
 * list and fires onDataChange. getAllMainChannel collects the checked entries, and getChannel sums
 * the values ChannelUtils maps them to.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.equipment.bean.event.ChannelEvent;
import com.tellaza.cn.util.ChannelUtils;

import java.util.List;

public class MainChannelAdapter extends BaseAdapter {

    private List<ChannelEvent> datas;
    private LayoutInflater mInflater;

    private Context context;
    private OnDataChangeListener mListener;

    private List<Integer> usePass;


    /**
     * Looks up the device by id in the app's memory data and picks its job or limit pass list for
     * the channel, depending on isJob; isJob must be non-null because the ternary unboxes it.
     */
    public MainChannelAdapter(Context context, List<ChannelEvent> datas,Integer deviceId, Integer channel, Boolean isJob, String limitKey) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.datas = datas;
        this.usePass = isJob?
                BaseApp.getBaseApp().getMemoryData().getDeviceById(deviceId).getJobUsePass(channel):
                BaseApp.getBaseApp().getMemoryData().getDeviceById(deviceId).getLimitUsePass(channel,limitKey);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_channel_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ChannelEvent channel = datas.get(position);

        viewHolder.mCheckBox.setText(channel.displayChannel());
        // Checked state is reapplied from the model on every bind, so a recycled checkbox never
        // keeps another row's tick.
        viewHolder.mCheckBox.setChecked(channel.isMainchecked());
        final ViewHolder holder = viewHolder;

        //监听条目是否被点击
        viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled itself, so isChecked
                // reports the state the user asked for.
                if (holder.mCheckBox.isChecked()) {
                    //判断是否该通道添加了设备，反馈给父view
                    if (TextUtils.isEmpty(channel.getName())) {
                        // The user's tick is undone in the model, and notifyDataSetChanged below
                        // then redraws the box unchecked. Position 0 is reported as channel 1.
                        channel.setMainchecked(false);
                        if (mListener != null) {
                            mListener.onNoEquipChannel(position + 1); //position = 通道值 - 1
                        }
                    } else {
                        channel.setMainchecked(true);
                    }
                } else {
                    channel.setMainchecked(false);
                }
                // Redrawing after every click keeps all checkboxes in line with the model, and
                // onDataChange fires even when the tick was refused.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onDataChange();
                }
            }
        });

        return convertView;
    }

    public List<ChannelEvent> getAllMainChannel() {
        List<ChannelEvent> datas = Lists.newArrayList();
        if (this.datas == null || this.datas.isEmpty()) {
            return datas;
        }
        for (ChannelEvent channelEvent : this.datas) {
            if (channelEvent.isMainchecked()) {
                datas.add(channelEvent);
            }
        }
        return datas;
    }

    /**
     * Returns 0 when nothing is checked; otherwise it returns the sum, over the checked entries,
     * of ChannelUtils.getChannelByPositon applied to each entry's channel.
     */
    public Integer getChannel() {
        Integer result = 0;
        List<ChannelEvent> datas = getAllMainChannel();
        for (ChannelEvent channelEvent : datas) {
            result += ChannelUtils.getChannelByPositon(channelEvent.getChannel());
        }
        return result;
    }

    public void setDataChangeListener(OnDataChangeListener listener) {
        mListener = listener;
    }

    public interface OnDataChangeListener {

        void onDataChange();

        void onNoEquipChannel(int channel);
    }


    static class ViewHolder {

        @BindView(R.id.channel_checkbox)
        CheckBox mCheckBox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
