/*
 * Shows SmartControlEvent rules as swipeable rows whose texts describe the sensor, its limit, the
 * channel, the node and the action. Each row hides edit and delete buttons behind an
 * EasySwipeMenuLayout, and the arrow image opens or closes that menu. Tapping edit or delete first
 * resets the menu, then passes the row's event to an optional OnItemClickListener. The adapter
 * never changes the list itself, so removing a deleted rule is up to the listener, which can reach
 * the same list through getAllData.
 */
package com.tellaza.cn.equipment.adapter;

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
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.util.TaskUtils;

import java.util.List;

public class SmartControlAdapter extends BaseAdapter{


    private Context context;

    private LayoutInflater mInflater;

    /**
     * Shared with the caller by reference, and getAllData returns this very list; null shows no
     * rows.
     */
    private List<SmartControlEvent> datas;

    private OnItemClickListener mOnItemClickListener;

    public SmartControlAdapter(Context context, List<SmartControlEvent> data) {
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

    public List<SmartControlEvent> getAllData(){
        return datas;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate and tag a holder only for a fresh row; a recycled row brings its holder back
        // through getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_timing_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SmartControlEvent data = datas.get(position);
        // The header is the sensor name, then the fixed suffix and separator, then the text
        // TaskUtils picks for the event's limit.
        viewHolder.taskHead.setText(data.getSensorName() + "传感器 • " + TaskUtils.getTaskText(data.getLimit()));
        viewHolder.taskAction.setText(data.displayAction());
        viewHolder.taskTime.setText(data.getSensorName() +"："+ data.displayLimit());
        viewHolder.taskChnl.setText(data.displayChannel());
        viewHolder.taskEx.setText(data.displayNode());
        // All three click listeners are set again on each bind, so they capture this position's
        // event and this row's swipe layout rather than what a recycled view showed before.
        final ViewHolder holder = viewHolder;
        viewHolder.taskEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is reset before the callback, so the row does not stay swiped open
                // whatever the listener does next.
                holder.mEasySwipeMenuLayout.resetStatus();
                if(mOnItemClickListener != null) mOnItemClickListener.onEdit(data);
            }
        });

        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open state comes from a static field on EasySwipeMenuLayout shared by all
                // rows, not from this row's layout. If that field says RIGHTOPEN, the tap closes
                // this row's menu; otherwise it opens it to the right.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.mEasySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.mEasySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        viewHolder.taskDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mEasySwipeMenuLayout.resetStatus();
                if(mOnItemClickListener != null) mOnItemClickListener.onDelete(data);
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.task_head)
        public
        TextView taskHead;
        @BindView(R.id.timing_task_ex1)
        public
        TextView taskEx;
        @BindView(R.id.timing_task_time1)
        public
        TextView taskTime;
        @BindView(R.id.timing_task_chnl1)
        public
        TextView taskChnl;
        @BindView(R.id.timing_task_action1)
        public
        TextView taskAction;
        @BindView(R.id.easy_swipe_layout)
        public
        EasySwipeMenuLayout mEasySwipeMenuLayout;
        @BindView(R.id.task_edit)
        public
        TextView taskEdit;
        @BindView(R.id.task_delete)
        public
        TextView taskDelete;
        @BindView(R.id.img_to_left)
        public
        ImageView imageView;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onEdit(SmartControlEvent event);
        void onDelete(SmartControlEvent event);
    }

}
