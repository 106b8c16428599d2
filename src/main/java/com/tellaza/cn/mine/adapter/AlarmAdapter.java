/*
 * ListView adapter for alarm contact groups: each row shows a group name and up to three phone
 * numbers inside a swipe menu with edit and delete actions. getView reuses the holder kept in the
 * row's tag, binds the record, and wires clicks that close the menu and forward to the
 * OnOperationClickListener given through setOperationClickListener. setData swaps the list and
 * redraws.
 */
package com.tellaza.cn.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;

import java.util.List;

public class AlarmAdapter extends BaseAdapter {
    private List<AlarmPhoneResponse> alarmPhoneList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * 列表项操作的事件监听
     */
    private AlarmAdapter.OnOperationClickListener mOperationClickListener;

    public AlarmAdapter(Context context, List<AlarmPhoneResponse> alarmPhoneList) {
        // The inflater is fetched from the context once, so the context must be non-null here.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.alarmPhoneList = alarmPhoneList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows; getItem and getView index the list without that guard.
        return alarmPhoneList == null ? 0 : alarmPhoneList.size();
    }

    @Override
    public Object getItem(int position) {
        return alarmPhoneList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(List<AlarmPhoneResponse> alarmPhoneList) {
        this.alarmPhoneList = alarmPhoneList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AlarmAdapter.ViewHolder holder;
        // The ViewHolder constructor stores itself with setTag, so a recycled convertView hands
        // back its holder from getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_alarm, parent, false);
            holder = new AlarmAdapter.ViewHolder(convertView);
        } else {
            holder = (AlarmAdapter.ViewHolder) convertView.getTag();
        }
        final AlarmPhoneResponse responseData = alarmPhoneList.get(position);
        // The empty branches set text explicitly so a recycled row never keeps the previous
        // record's values.
        if (!TextUtils.isEmpty(responseData.getName())) {
            holder.group_name.setText(responseData.getName());
        } else {
            holder.group_name.setText("");
        }
        // An empty phone hides its TextView: a group with only phone1 shows one number, with
        // phone2 and phone3 gone.
        if (!TextUtils.isEmpty(responseData.getPhone1())) {
            holder.phone1.setVisibility(View.VISIBLE);
            holder.phone1.setText(responseData.getPhone1());
        } else {
            holder.phone1.setText("");
            holder.phone1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(responseData.getPhone2())) {
            holder.phone2.setVisibility(View.VISIBLE);
            holder.phone2.setText(responseData.getPhone2());
        } else {
            holder.phone2.setText("");
            holder.phone2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(responseData.getPhone3())) {
            holder.phone3.setVisibility(View.VISIBLE);
            holder.phone3.setText(responseData.getPhone3());
        } else {
            holder.phone3.setText("");
            holder.phone3.setVisibility(View.GONE);
        }
        holder.alarmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperationClickListener != null) {
                    // The menu is reset before edit is reported; with no listener set the tap does
                    // nothing.
                    holder.easySwipeMenuLayout.resetStatus();
                    mOperationClickListener.edit(position);
                }
            }
        });
        holder.mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the class-level EasySwipeMenuLayout.mStateCache rather than
                // this row's layout: RIGHTOPEN closes the menu, any other state opens it to the
                // right.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });

        holder.alarmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperationClickListener != null) {
                    holder.easySwipeMenuLayout.resetStatus();
                    // Delete reports the record's alertPhonesId as well as the row position, so
                    // the listener can identify the record apart from its place in the list.
                    mOperationClickListener.delete(responseData.getAlertPhonesId(), position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.group_name)
        TextView group_name;
        @BindView(R.id.phone1)
        TextView phone1;
        @BindView(R.id.phone2)
        TextView phone2;
        @BindView(R.id.phone3)
        TextView phone3;
        @BindView(R.id.alarm_edit)
        TextView alarmEdit;
        @BindView(R.id.alarm_delete)
        TextView alarmDelete;
        @BindView(R.id.img_to_left)
        ImageView mIvMore;

        public ViewHolder(View view) {
            // ButterKnife.bind fills the @BindView fields through the generated binding class,
            // which throws if a required view is missing.
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }


    /**
     * 列表项操作的外部事件接口
     */
    public interface OnOperationClickListener {
        /**
         * 编辑 当前行
         */
        void edit(Integer position);

        /**
         * 移除 当前行
         */
        void delete(Integer alertPhonesId, Integer position);

    }

    /**
     * 设置操作项的点击事件
     */
    public void setOperationClickListener(AlarmAdapter.OnOperationClickListener operationClickListener) {
        // When no listener is set, edit and delete taps are ignored.
        mOperationClickListener = operationClickListener;
    }
}
