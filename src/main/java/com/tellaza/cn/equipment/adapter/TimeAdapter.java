/*
 * Lists TimeControl entries as rows showing start and end time, each with a delete button. A
 * delete removes the entry from the list given to the constructor, redraws the rows and calls an
 * optional OnDeleteListener. The caller can then read the remaining entries from getTimeList.
 */
package com.tellaza.cn.equipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;

import java.util.List;

public class TimeAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater mInflater;

    /**
     * Shared by reference with the caller, so deletions here shrink the caller's list too; null
     * counts as zero rows.
     */
    private List<TimingControlEvent.TimeControl> datas;
    private OnDeleteListener mListener;

    public TimeAdapter(Context context, List<TimingControlEvent.TimeControl> data) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row gets a holder that tags itself onto the view, and a recycled row reads that
        // holder back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_time_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TimingControlEvent.TimeControl time = datas.get(position);
        viewHolder.startTime.setText(time.displayStartTime());
        // Unlike StartTimeAdapter, which hides it, this adapter fills the end time view of the
        // same row layout.
        viewHolder.endTime.setText(time.displayEndTime());
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured per bind and the listener is replaced each time. So
                // after removing index 0 of two entries, notifyDataSetChanged rebinds the
                // remaining entry at index 0 with a fresh listener.
                datas.remove(position);
                notifyDataSetChanged();
                if(mListener != null) mListener.onDelete();
            }
        });
        return convertView;
    }

    //获取时间段集合
    public List<TimingControlEvent.TimeControl> getTimeList(){
        return datas;
    }


    static class ViewHolder {
        @BindView(R.id.tv_start_time)
        TextView startTime;

        @BindView(R.id.tv_end_time)
        TextView endTime;

        @BindView(R.id.tv_time_delete)
        TextView delete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.mListener = listener;
    }


    public interface  OnDeleteListener{
            void onDelete();
    }
}
