/*
 * Feeds a ListView with alarm rows built from a list of AlarmInfoResponse objects. getView
 * inflates a row only when the list offers no recycled view, and it keeps the row's ViewHolder in
 * the view's tag. On each call it writes the alarm's type name, time and message into the holder's
 * text views. The unread marker is shown only for records whose read flag is 0.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.response.AlarmInfoResponse;

import java.util.List;

public class AlarmInfoAdapter extends BaseAdapter {
    private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
    private List<AlarmInfoResponse> datas;

    public AlarmInfoAdapter(Context context, List<AlarmInfoResponse> datas) {
        //在构造方法里实例化得到一个LayoutInfalter对象
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows; getItem and getView do
        // not make this check and depend on it.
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
        //得到AdapterHolder
        ViewHolder item;
        //判断是否有缓存
        if (convertView == null) {
            //没有缓存，则加载固定的布局
            convertView = mInflater.inflate(R.layout.adapter_alarm_info, parent, false);
            item = new ViewHolder(convertView);
        } else {
            //有缓存则直接从缓存里获得
            item = (ViewHolder) convertView.getTag();
        }
        AlarmInfoResponse response = datas.get(position);
        //将item里的控件赋值
        item.alarmTitle.setText(response.getTypeName());
        item.alarmTime.setText(response.getFaultTime());
        item.alarmContent.setText(response.getMessage());
        // Visibility is set in both branches because a recycled row may still carry the marker
        // state left by a previous alarm.
        if (response.getIsRead() == 0) {
            item.alarmUnread.setVisibility(View.VISIBLE);
        } else {
            item.alarmUnread.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.alarm_title)
        TextView alarmTitle;
        @BindView(R.id.alarm_time)
        TextView alarmTime;
        @BindView(R.id.alarm_content)
        TextView alarmContent;
        @BindView(R.id.alarm_unread)
        ImageView alarmUnread;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Storing the holder as the tag lets the else branch of getView get it back from a
            // recycled convertView without looking the views up again.
            view.setTag(this);
        }
    }
}
