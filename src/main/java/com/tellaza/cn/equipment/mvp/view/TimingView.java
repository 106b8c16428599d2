/*
 * Shows a device's timing tasks in a swipeable list and lets the user add, edit or delete them.
 * showDataToUi builds a new TimingAdapter, whose rows call editJob and deleteJob from their swipe
 * menus. click works out which task numbers are still free from the adapter's data. Add and edit
 * both store a clone task in the activity and open the timing-control screen with a list of task
 * numbers: the free numbers for a new task, or only the edited task's own number. A successful
 * delete removes the task from the adapter's list in place.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseCommonAdapter;
import com.tellaza.cn.base.BaseView;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.equipment.mvp.presenter.DeleteTimingTaskPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.TaskUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Timing section of the device detail screen: lists the device's timing tasks with edit and
 * delete, and adds new ones on the free task numbers.
 */
public class TimingView extends BaseView {
    /**
     * A device runs at most this many timing tasks, numbered from 1.
     */
    private static final int MAX_JOB = 8;

    @BindView(R.id.lv_timing)
    MyListView mListview;
    private EquipDetailFragment fragment;
    private TimingAdapter mAdapter;

    public TimingView(Context context, View rootView, EquipDetailFragment fragment) {
        super(context, rootView);
        ButterKnife.bind(this, rootView);
        this.fragment = fragment;
        loadUi();
    }

    @Override
    protected void loadUi() {
        mListview.setMotionEventSplittingEnabled(false);
        mListview.setFocusable(false);
    }

    @OnClick({R.id.tv_add_timing})
    public void click(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        // Starts with the candidate numbers 1 to MAX_JOB, before the numbers of the listed tasks
        // are taken out.
        ArrayList<Integer> freeJobs = new ArrayList<>();
        for (int i = 1; i <= MAX_JOB; i++) {
            freeJobs.add(i);
        }
        // Before showDataToUi has run there is no adapter, so every number from 1 to MAX_JOB is
        // offered.
        if (mAdapter != null) {
            for (TimingControlEvent event : mAdapter.getAllData()) {
                freeJobs.remove(event.getJob());
            }
        }
        // Add passes the free numbers with true, whereas editJob passes a single number with
        // false.
        getActivity().setCloneTimingTask(new TimingControlEvent());
        getActivity().putTimingControlFragment(freeJobs, true);
    }

    public void showDataToUi(List<TimingControlEvent> jobs) {
        // A null list becomes an empty one, so getAllData and click never see null.
        mAdapter = new TimingAdapter(getContext(), jobs == null ? new ArrayList<TimingControlEvent>() : jobs);
        mListview.setAdapter(mAdapter);
    }

    private EquipDetailActivity getActivity() {
        return (EquipDetailActivity) fragment.getActivity();
    }

    /**
     * The task is edited on a copy, so leaving the edit screen without saving keeps it unchanged.
     */
    private void editJob(TimingControlEvent event) {
        try {
            getActivity().setCloneTimingTask((TimingControlEvent) event.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Only the task's own number is offered, so an edit keeps the task's number.
        ArrayList<Integer> jobs = new ArrayList<>();
        jobs.add(event.getJob());
        getActivity().putTimingControlFragment(jobs, false);
    }

    private void deleteJob(TimingControlEvent event) {
        // The presenter is stored on the fragment, replacing any earlier one, and it reports back
        // through this callback.
        fragment.httpDeletePresenter = new DeleteTimingTaskPresenterImpl(new IHttpDeletePresenter.IDeleteTaskCallback() {
            @Override
            public void onSuccess() {
                fragment.showToast(getContext().getString(R.string.delete_success));
                // Removing the task from the adapter's own list and then notifying it updates the
                // rows without building a new adapter.
                mAdapter.getAllData().remove(event);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                fragment.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                fragment.showToast(msg);
            }
        });
        // The server identifies the task by device, relay id and task number.
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", String.valueOf(fragment.getAssetId()));
        map.put("relayId", String.valueOf(event.getRelayId()));
        map.put("job", String.valueOf(event.getJob()));
        fragment.httpDeletePresenter.requestData(fragment.getTag(), getContext(), map);
    }

    /**
     * One row per timing task, with a swipe menu holding edit and delete.
     */
    private class TimingAdapter extends BaseCommonAdapter<TimingControlEvent> {

        TimingAdapter(Context context, List<TimingControlEvent> datas) {
            super(context, datas);
        }

        /**
         * Returns the adapter's own list rather than a copy, so any change made through it changes
         * the rows.
         */
        List<TimingControlEvent> getAllData() {
            return datas;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when there is one. Each call rebinds all the text and
            // listeners, so a reused row never keeps the previous task's handlers.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_timing_item, parent, false);
            }
            final TimingControlEvent data = datas.get(position);
            final EasySwipeMenuLayout swipeLayout = convertView.findViewById(R.id.easy_swipe_layout);
            ((TextView) convertView.findViewById(R.id.task_head)).setText("定时控制 • " + TaskUtils.getTaskText(data.getJob()));
            ((TextView) convertView.findViewById(R.id.timing_task_time1)).setText(data.displayTime());
            ((TextView) convertView.findViewById(R.id.timing_task_chnl1)).setText(data.displayChannel());
            ((TextView) convertView.findViewById(R.id.timing_task_action1)).setText(data.displayAction());
            ((TextView) convertView.findViewById(R.id.timing_task_ex1)).setText(data.displayNode());
            ((ImageView) convertView.findViewById(R.id.img_to_left)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the swipe menu: it closes the menu if the cached state says it is
                    // open to the right, and otherwise opens it. mStateCache is a static field
                    // read through the class, so it is not tied to this row.
                    swipeLayout.handlerSwipeMenu(EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN ? State.CLOSE : State.RIGHTOPEN);
                }
            });
            convertView.findViewById(R.id.task_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the menu before acting, so the row is not left open.
                    swipeLayout.resetStatus();
                    editJob(data);
                }
            });
            convertView.findViewById(R.id.task_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeLayout.resetStatus();
                    deleteJob(data);
                }
            });
            return convertView;
        }
    }
}
