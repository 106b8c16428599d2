/*
 * Lists feeding tasks as swipeable rows, each showing a task name, feed weight, time, and an
 * optional threshold and note. updata replaces the rows, addData appends one, and a row's delete
 * button removes its own item; each change calls notifyDataSetChanged so the list redraws. getView
 * binds a recycled row and installs click handlers that capture that row's item and pass it to the
 * listener set through setDeleteListener. getCanSelectTask reports which task numbers from 1 to 8
 * no row uses yet.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.patrol.bean.response.WeighListResponse;
import com.tellaza.cn.util.TaskUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedingAddAdapter extends BaseAdapter {
    private Context context;
    private List<WeighListResponse> datas;
    private LayoutInflater mInflater;

    /**
     * Optional: each click handler checks it for null, so rows still work without a listener and
     * only the callbacks are skipped.
     */
    private onDeleteClickListener deleteListener;

    public FeedingAddAdapter(Context context, List<WeighListResponse> datas) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it shifts when a row above is deleted.
        return i;
    }

    public void updata(List<WeighListResponse> mNewDataList) {
        // A null list is ignored and keeps the current rows, while an empty list clears them.
        if (mNewDataList == null) {
            return;
        }
        if (datas == null) {
            datas = Lists.newArrayList();
        }
        datas.clear();
        datas.addAll(mNewDataList);

        notifyDataSetChanged();
    }

    public List<WeighListResponse> getAllData() {
        // Hands out the backing list itself, so changes made through it redraw nothing until
        // notifyDataSetChanged runs.
        return datas;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_feeding_add, null, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WeighListResponse response = datas.get(position);

        holder.nameText.setText(TaskUtils.getTaskText(response.job));

        // The threshold line shows only when hasLimit is 1 and limitControl is non-empty. Every
        // other branch hides it explicitly, since a recycled row may still show the previous
        // item's text.
        if (response.hasLimit == 1) {
            if (!Objects.equals(response.limitControl, "") && response.limitControl != null){
                holder.taskContrl.setVisibility(View.VISIBLE);
                holder.taskContrl.setText("门限控制: "+response.limitControl);
            }else {
                holder.taskContrl.setVisibility(View.GONE);
            }
        }else {
            holder.taskContrl.setVisibility(View.GONE);
        }

        holder.taskWeight.setText("投料重量："+response.weigh+"kg");
        holder.taskTime.setText("时间："+response.fromTime);

        // The note follows the same rule: GONE is set when it is absent, so a reused row does not
        // keep an old remark.
        if (response.note != null && !Objects.equals(response.note, "")) {
            holder.taskRemark.setText("说明："+response.note);
            holder.taskRemark.setVisibility(View.VISIBLE);
        } else {
            holder.taskRemark.setVisibility(View.GONE);
        }


        // 点击 删除
        holder.deleteAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu closes before the list shrinks and the row view is rebound to
                // another item.
                holder.easySwipeMenuLayout.resetStatus();
                // The row is removed here before onDelete, so the listener sees a list that no
                // longer holds the item.
                deleteData(response);

                if (deleteListener != null) {
                    deleteListener.onDelete(response);
                }
            }
        });
        //点击编辑
        holder.deleteEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.easySwipeMenuLayout.resetStatus();

                if (deleteListener != null) {
                    deleteListener.onEdit(response);
                }
            }
        });
        //右开状态时点击关闭子menu
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mStateCache is read through the class, so the choice uses one shared state
                // rather than this row's own. The tap closes the menu when that state is RIGHTOPEN
                // and opens it otherwise.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
        return convertView;

    }

    private void deleteData(WeighListResponse data) {
        // Removal goes by equals, so the first matching item is dropped; an item not in the list
        // changes nothing and triggers no redraw.
        if (datas != null && datas.contains(data)) {
            datas.remove(data);

            notifyDataSetChanged();
        }

    }

    public void addData(WeighListResponse feedingManagement) {
        if (datas == null) {
            datas = Lists.newArrayList();
        }
        datas.add(feedingManagement);
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getCanSelectTask() {
        ArrayList<Integer> integers = new ArrayList<>();
        // Starts from task numbers 1 to 8 and removes each job already present. For example, rows
        // with jobs 2 and 5 leave [1, 3, 4, 6, 7, 8], and a job outside that range removes
        // nothing.
        for (int i = 1; i < 9; i++) {
            integers.add(i);
        }

        if (datas != null && !datas.isEmpty()) {
            for (WeighListResponse response : datas) {
                if (response.job != null) {
                    try {
                        Integer job = response.job;
                        // 从列表中移除该 job
                        integers.removeIf(item -> item.equals(job));
                    } catch (NumberFormatException e) {
                        System.err.println("Invalid job ID format: " + response.job);
                    }
                }
            }
        }

        return integers;
    }

    static class ViewHolder {
        @BindView(R.id.easy_swipe_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.content)
        LinearLayout contentLayout;
        @BindView(R.id.tv_task_name)
        TextView nameText;
        @BindView(R.id.tv_task_type)
        TextView taskType;
        @BindView(R.id.tv_task_weight)
        TextView taskWeight;
        @BindView(R.id.tv_task_contrl)
        TextView taskContrl;
        @BindView(R.id.tv_task_remark)
        TextView taskRemark;
        @BindView(R.id.tv_task_time)
        TextView taskTime;
        @BindView(R.id.right)
        TextView deleteAdd;
        @BindView(R.id.right1)
        TextView deleteEdit;
        @BindView(R.id.img_to_left)
        ImageView imageView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public void setDeleteListener(onDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * onDelete fires after the row has been dropped, and onEdit fires when a row's edit button is
     * tapped. The item passed is the one bound when the row was last drawn.
     */
    public interface onDeleteClickListener {
        void onDelete(WeighListResponse weighListResponse);

        void onEdit(WeighListResponse weighListResponse);

        void onItemClick(WeighListResponse weighListResponse);
    }
}
