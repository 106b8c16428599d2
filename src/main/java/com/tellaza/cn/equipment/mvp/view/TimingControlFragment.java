/*
 * Edits one timing task of a device in EquipDetailActivity and posts it to the server. init runs
 * in this order: get the activity's listener, set up the toolbar, fill the fixed choice lists,
 * give the clone its defaults, build the channel and period adapters from the device, wire the
 * listeners, then draw the task. Picks from CustomerDictionaryDialog all come back through the
 * single selecteListener, which writes them into the clone and redraws. Periods come from
 * SelecteStartTimeDialog, and the threshold and note come from other screens of the activity.
 * Saving validates the task, sends a SetTimingTaskRequest, and on success puts the task into the
 * cached device, resets the clone and pops back.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.AlarmDialog;
import com.tellaza.cn.dialog.CustomerDialog;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.SelecteStartTimeDialog;
import com.tellaza.cn.equipment.adapter.MainChannelAdapter;
import com.tellaza.cn.equipment.adapter.TimeAdapter;
import com.tellaza.cn.equipment.bean.event.ChannelEvent;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.equipment.bean.request.SetTimingTaskRequest;
import com.tellaza.cn.equipment.mvp.presenter.SetTimingTaskPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.ChannelUtils;
import com.tellaza.cn.util.TaskUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds or edits a timing task of the device: which channels switch on or off in which periods,
 * optionally only while a sensor reading is above or below a threshold. The task being edited is
 * the clone held by EquipDetailActivity, so values typed in the threshold and note screens survive
 * the trip there and back.
 */
public class TimingControlFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.layout_task)
    LinearLayout mTaskLayout;
    @BindView(R.id.tv_task)
    TextView task_tv;
    @BindView(R.id.mian_listView)
    MyListView mMainListView;
    @BindView(R.id.tv_action)
    TextView action_tv;
    @BindView(R.id.time_listview)
    MyListView mTimeListView;
    @BindView(R.id.cb_limit)
    CheckBox mLimitCheckBox;
    @BindView(R.id.layout_limit_group)
    LinearLayout mLimitGroup;
    @BindView(R.id.tv_sensor)
    TextView sensorType_tv;
    @BindView(R.id.tv_excute)
    TextView excute_tv;
    @BindView(R.id.tv_value_name)
    TextView value_name_tv;
    @BindView(R.id.tv_value)
    TextView value_tv;
    @BindView(R.id.tv_instructions)
    TextView instruction_tv;

    /**
     * Argument key for the task numbers that may be chosen.
     */
    private static final String JOBS = "jobs";
    private static final String ENABLE_CHANGE = "enable_change";
    /**
     * TASK_NUMBER, ACTION and EXCUTETYPE are used as Dictionaries types, so selecteListener can
     * tell which list a pick came from.
     */
    private static final String TASK_NUMBER = "task_number";
    private static final String ACTION = "action";
    private static final String EXCUTETYPE = "excuteType";

    /**
     * Gives the device being edited through isSpecialEquipment.
     */
    private EquipDetailActivity.MyListener myListener;
    /**
     * The task shared with the activity; every edit on this screen is written into it.
     */
    private TimingControlEvent cloneTimingTask;
    private MainChannelAdapter mMainAdapter;
    private TimeAdapter mTimeAdapter;
    /**
     * One entry per device channel, numbered from 1.
     */
    private List<ChannelEvent> channeList;
    private List<Dictionaries> actionList = Lists.newArrayList();
    private List<Dictionaries> excuteTypeList = Lists.newArrayList();

    /**
     * jobs are the task numbers that may be chosen (the task's own number when editing);
     * enableChange is true for a new task, whose number can still be picked.
     */
    public static TimingControlFragment newInstance(ArrayList<Integer> jobs, boolean enableChange) {
        // The arguments are kept in a Bundle so they survive re-creation of the fragment.
        TimingControlFragment fragment = new TimingControlFragment();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(JOBS, jobs);
        bundle.putBoolean(ENABLE_CHANGE, enableChange);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timing_control;
    }

    @Override
    protected void init() {
        // The cast requires the host activity to be EquipDetailActivity.
        myListener = ((EquipDetailActivity) getActivity()).getMyListener();
        initToolBar(mToolbar, false, "");
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        title.setText(isNewTask() ? "新增定时控制" : "编辑定时控制");
        // The task number row reacts to taps only for a new task.
        mTaskLayout.setEnabled(isNewTask());
        // This order matters: the clone must have its job and times before the adapters are built
        // from them, and the adapters must exist before listeners are set and the task is drawn.
        initdata();
        getJobDetailToShow();
        initListviewAdapter();
        initListener();
        showTaskToUI();
    }

    private void initdata() {
        actionList.clear();
        // Codes are parsed back with Integer.valueOf on a pick, so "定时开" sets action 1 and "定时关"
        // sets action 2.
        actionList.add(new Dictionaries(1L, "1", "定时开", ACTION));
        actionList.add(new Dictionaries(2L, "2", "定时关", ACTION));
        excuteTypeList.clear();
        // The code is not the id: "低于门限执行" sets excuteType 2 and "高于门限执行" sets excuteType 1.
        excuteTypeList.add(new Dictionaries(1L, "2", "低于门限执行", EXCUTETYPE));
        excuteTypeList.add(new Dictionaries(2L, "1", "高于门限执行", EXCUTETYPE));
    }

    /**
     * A new task starts on the first free task number, switching on, with no period yet.
     */
    private void getJobDetailToShow() {
        cloneTimingTask = ((EquipDetailActivity) getActivity()).getCloneTimingTask();
        // A null job marks a task that has not been set up yet.
        if (cloneTimingTask.getJob() == null) {
            ArrayList<Integer> jobs = getArguments().getIntegerArrayList(JOBS);
            if (jobs != null && !jobs.isEmpty()) {
                // With no free numbers, job stays null and saving stops with a toast.
                cloneTimingTask.setJob(jobs.get(0));
            }
            // Relay and probe default to 1, and action 1 is "定时开" in actionList.
            cloneTimingTask.setRelayId(1);
            cloneTimingTask.setProbeId(1);
            cloneTimingTask.setAction(1);
        }
        // Later code reads the times list without null checks, so it is created empty here.
        if (cloneTimingTask.getTimes() == null) {
            cloneTimingTask.setTimes(new ArrayList<TimingControlEvent.TimeControl>());
        }
    }

    private void initListviewAdapter() {
        channeList = Lists.newArrayList();
        Device device = myListener.isSpecialEquipment();
        // A channel size of 4, for example, gives channels 1 to 4.
        for (int i = 1; i <= device.getChannelSize(); i++) {
            channeList.add(new ChannelEvent(i));
        }
        List<FarmingEquipment> equipmentList = device.getEquipments();
        if (equipmentList != null) {
            // Each piece of equipment names the first channel with its number; equipment on a
            // channel outside the range is ignored.
            for (FarmingEquipment equipment : equipmentList) {
                for (ChannelEvent channel : channeList) {
                    if (equipment.getChannel() == channel.getChannel()) {
                        channel.setName(equipment.getName());
                        channel.setEquipmentType(equipment.getEquipmentType());
                        break;
                    }
                }
            }
        }
        mMainAdapter = new MainChannelAdapter(getContext(), channeList, device.getId(), cloneTimingTask.getJob(), true, null);
        mMainListView.setAdapter(mMainAdapter);
        mTimeAdapter = new TimeAdapter(getContext(), cloneTimingTask.getTimes());
        mTimeListView.setAdapter(mTimeAdapter);
    }

    private void initListener() {
        mMainAdapter.setDataChangeListener(new MainChannelAdapter.OnDataChangeListener() {
            @Override
            public void onDataChange() {
                // The channel value is read back from the adapter after each change of the channel
                // checkboxes.
                cloneTimingTask.setChannel(mMainAdapter.getChannel());
            }

            @Override
            public void onNoEquipChannel(int channel) {
                showMessageDialog(getString(R.string.no_equip_channel));
            }
        });
        mTimeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a listed period reopens its start picker, which then chains to the end
                // picker.
                showTimeDialog((TimingControlEvent.TimeControl) mTimeAdapter.getItem(position), true);
            }
        });
        mLimitCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // showTaskToUI calls setChecked after this listener is set, so drawing the task
                // also runs this code and writes the same value back.
                cloneTimingTask.setHasLimit(isChecked);
                mLimitGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showTaskToUI() {
        // With a null channel (a new task), the checkboxes are left as they are.
        Integer channel = cloneTimingTask.getChannel();
        if (channel != null) {
            for (ChannelEvent event : channeList) {
                // Each channel is checked when ChannelUtils finds it in the task's channel value.
                event.setMainchecked(ChannelUtils.isCheckChannel(channel, event.getChannel()));
            }
        }
        mMainAdapter.notifyDataSetChanged();
        task_tv.setText(cloneTimingTask.getJob() == null ? "" : TaskUtils.getTaskText(cloneTimingTask.getJob()));
        action_tv.setText(cloneTimingTask.displayAction2());
        mLimitCheckBox.setChecked(cloneTimingTask.isHasLimit());
        mLimitGroup.setVisibility(cloneTimingTask.isHasLimit() ? View.VISIBLE : View.GONE);
        sensorType_tv.setText(cloneTimingTask.displaySensorName());
        excute_tv.setText(cloneTimingTask.displayExcuteType());
        value_name_tv.setText(getValueName());
        value_tv.setText(cloneTimingTask.displayValue());
        instruction_tv.setText(TextUtils.isEmpty(cloneTimingTask.getNote()) ? "" : cloneTimingTask.getNote());
    }

    /**
     * The threshold's caption, the sensor name with its unit, e.g. "溶解氧值(mg/L)"; the threshold
     * screen checks the range by this caption.
     */
    private String getValueName() {
        // With no sensor chosen, the caption is the generic one.
        if (TextUtils.isEmpty(cloneTimingTask.getSensorName())) {
            return "门限值";
        }
        HashMap unitMap = ((EquipDetailActivity) getActivity()).getSensorUnitMap();
        // Without a unit for the sensor type, the caption has no bracket, e.g. "溶解氧值".
        String unit = unitMap.containsKey(cloneTimingTask.getSensorType()) ? "(" + unitMap.get(cloneTimingTask.getSensorType()) + ")" : "";
        return cloneTimingTask.getSensorName() + "值" + unit;
    }

    @OnClick({R.id.action_ok, R.id.layout_task, R.id.layout_action, R.id.tv_add_time, R.id.layout_sensor, R.id.layout_excute, R.id.layout_value, R.id.layout_instructions})
    public void onViewClicked(View view) {
        // A fast repeat tap on the same view is ignored, so a dialog is not opened twice and a
        // save is not posted twice.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.action_ok:
                saveDataToService();
                break;
            case R.id.layout_task:
                showTaskSelecteDialog();
                break;
            case R.id.layout_action:
                showDialog(actionList, "动作方式");
                break;
            case R.id.tv_add_time:
                showTimeDialog(null, true);
                break;
            case R.id.layout_sensor:
                // Picks from this list are handled by the "water_indicator" branch of
                // selecteListener.
                showDialog(((EquipDetailActivity) getActivity()).getSensorTypeList(), "传感器类型");
                break;
            case R.id.layout_excute:
                showDialog(excuteTypeList, "执行方式");
                break;
            case R.id.layout_value:
                ((EquipDetailActivity) getActivity()).putInputThresholdFragment(getValueName(), "timking_task", null);
                break;
            case R.id.layout_instructions:
                ((EquipDetailActivity) getActivity()).putInputInstructionFragment("timking_task");
                break;
        }
    }

    private void showTaskSelecteDialog() {
        ArrayList<Integer> jobs = getArguments().getIntegerArrayList(JOBS);
        // A null or empty list means no task number can be offered.
        if (jobs == null || jobs.isEmpty()) {
            showMessageDialog("抱歉！没有可选择的任务");
            return;
        }
        List<Dictionaries> taskList = new ArrayList<>();
        for (Integer job : jobs) {
            // Each number becomes an entry whose code is the number itself, so the pick parses
            // straight back to the job.
            taskList.add(new Dictionaries(job.longValue(), job.toString(), TaskUtils.getTaskText(job), TASK_NUMBER));
        }
        showDialog(taskList, "请选择任务号");
    }

    private void showDialog(List<Dictionaries> list, String title) {
        // Every dictionary dialog here shares selecteListener and the same tag.
        CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list, title);
        dialog.setSelecteListener(selecteListener);
        dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
    }

    private void showMessageDialog(String info) {
        CustomerDialog dialog = CustomerDialog.newInstance(info);
        dialog.show(getFragmentManager(), CustomerDialog.class.getName());
    }

    /**
     * A period is set start first, then end: picking its start opens the end picker for it.
     */
    private void showTimeDialog(TimingControlEvent.TimeControl time, final boolean isStart) {
        // A null time means a new period; otherwise that period is being edited.
        SelecteStartTimeDialog dialog = new SelecteStartTimeDialog(time, isStart);
        dialog.setSelecteListener(new SelecteStartTimeDialog.OnSelectTimeClickListener() {
            @Override
            public void selectedTime(TimingControlEvent.TimeControl selecteTimeAll, TimingControlEvent.TimeControl oldTimeAll) {
                List<TimingControlEvent.TimeControl> times = cloneTimingTask.getTimes();
                // An edited period is replaced in place, so the list keeps its order; a new one is
                // appended.
                if (oldTimeAll != null) {
                    times.set(times.indexOf(oldTimeAll), selecteTimeAll);
                } else {
                    times.add(selecteTimeAll);
                }
                mTimeAdapter.notifyDataSetChanged();
                // Only a start pick chains on: adding a period opens the start picker, which
                // appends it, then opens the end picker for that period, which replaces it with
                // isStart false and stops.
                if (isStart) {
                    showTimeDialog(selecteTimeAll, false);
                }
            }

            @Override
            public void error(String msg) {
                showToast(msg);
            }
        });
        dialog.show(getFragmentManager(), SelecteStartTimeDialog.class.getName());
    }

    /**
     * The dictionary type tells which field was picked. Codes go through Integer.valueOf, so task,
     * action and execution codes must be digits.
     */
    private CustomerDictionaryDialog.SelecteListener selecteListener = new CustomerDictionaryDialog.SelecteListener() {
        @Override
        public void selecte(Dictionaries dictionary) {
            if (TASK_NUMBER.equals(dictionary.getType())) {
                cloneTimingTask.setJob(Integer.valueOf(dictionary.getCode()));
            } else if (ACTION.equals(dictionary.getType())) {
                cloneTimingTask.setAction(Integer.valueOf(dictionary.getCode()));
            } else if (EXCUTETYPE.equals(dictionary.getType())) {
                cloneTimingTask.setExcuteType(Integer.valueOf(dictionary.getCode()));
            } else if ("water_indicator".equals(dictionary.getType())) {
                // A threshold of another sensor no longer applies.
                if (!dictionary.getCode().equals(cloneTimingTask.getSensorType())) {
                    // For example, switching from one sensor to another clears the old threshold,
                    // and saving with a limit then asks for a new one.
                    cloneTimingTask.setValue(null);
                }
                cloneTimingTask.setSensorType(dictionary.getCode());
                cloneTimingTask.setSensorName(dictionary.getName());
            }
            // Every pick redraws the whole task, so dependent text such as the threshold caption
            // follows the sensor.
            showTaskToUI();
        }

        // Cancelling a pick leaves the clone unchanged.
        @Override
        public void cancel() {

        }
    };

    /**
     * The checks run in order, and the first one that fails shows its toast and stops. Sensor,
     * execution type and value are required only when the limit is on.
     */
    private boolean checkDataBeforeSave() {
        if (cloneTimingTask.getJob() == null) {
            showToast("请选择任务号");
            return false;
        }
        // Channels are checked against the adapter's current selection rather than the clone.
        if (mMainAdapter.getAllMainChannel().isEmpty()) {
            showToast("请选择养殖设备");
            return false;
        }
        if (cloneTimingTask.getAction() == null) {
            showToast("请选择动作方式");
            return false;
        }
        if (cloneTimingTask.getTimes().isEmpty()) {
            showToast("请设置时间");
            return false;
        }
        if (cloneTimingTask.isHasLimit()) {
            if (cloneTimingTask.getSensorType() == null) {
                showToast("请选择传感器类型");
                return false;
            }
            if (cloneTimingTask.getExcuteType() == null) {
                showToast("请选择执行方式");
                return false;
            }
            if (cloneTimingTask.getValue() == null) {
                showToast("请设置门限值");
                return false;
            }
        }
        return true;
    }

    private void saveDataToService() {
        if (!checkDataBeforeSave()) {
            return;
        }
        httpPostPresenter = new SetTimingTaskPresenterImpl(new IHttpPostPresenter.ISetTimingTaskPCallback() {
            @Override
            public void onSuccess(TimingControlEvent event) {
                showAlarmDialog();
                // The cached device gets the saved task in place of the one with its number.
                Device device = myListener.isSpecialEquipment();
                // A device with no tasks yet gets a new list, which is stored back below.
                List<TimingControlEvent> jobs = device.getJobs() == null ? new ArrayList<TimingControlEvent>() : device.getJobs();
                for (TimingControlEvent job : jobs) {
                    // The old task with the same number is removed. The break ends the for-each
                    // right after the removal, which avoids a ConcurrentModificationException.
                    if (job.getJob().equals(event.getJob())) {
                        jobs.remove(job);
                        break;
                    }
                }
                jobs.add(event);
                device.setJobs(jobs);
                // The reply may arrive after the activity is gone.
                if (getActivity() != null) {
                    ((EquipDetailActivity) getActivity()).setCloneTimingTask(new TimingControlEvent());
                }
                // popBackStack is not allowed after the state is saved, so in that case the screen
                // stays.
                if (getFragmentManager() == null || isStateSaved()) return;
                getFragmentManager().popBackStack();
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        SetTimingTaskRequest request = new SetTimingTaskRequest();
        request.setDeviceId(myListener.isSpecialEquipment().getId());
        request.setRelayId(cloneTimingTask.getRelayId());
        request.setJob(cloneTimingTask.getJob());
        SetTimingTaskRequest.DeviceControlJobReq req = new SetTimingTaskRequest.DeviceControlJobReq();
        // The channel is taken from the adapter at save time, matching what checkDataBeforeSave
        // checked.
        req.setChannel(mMainAdapter.getChannel());
        req.setAction(cloneTimingTask.getAction());
        req.setTimes(cloneTimingTask.getTimes());
        req.setNote(cloneTimingTask.getNote());
        req.setHasLimit(cloneTimingTask.isHasLimit());
        // The threshold is sent only for a task that has one.
        if (cloneTimingTask.isHasLimit()) {
            req.setSensorType(cloneTimingTask.getSensorType());
            req.setExcuteType(cloneTimingTask.getExcuteType());
            req.setValue(cloneTimingTask.getValue());
        }
        request.setDeviceControlJobReq(req);
        // The fragment's tag goes with the request.
        httpPostPresenter.requestData(getTag(), getContext(), request);
    }

    private void showAlarmDialog() {
        // The reply may arrive when the fragment is no longer attached.
        if (getFragmentManager() == null) return;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // If an AlarmDialog is already showing, none is added. commitAllowingStateLoss is used
        // because this can run after the state is saved.
        Fragment fragment = getFragmentManager().findFragmentByTag(AlarmDialog.class.getName());
        if (fragment == null) {
            AlarmDialog dialog = AlarmDialog.newInstance("", "请注意定时控制更改参数后首次运行是否正常!");
            transaction.add(dialog, AlarmDialog.class.getName()).commitAllowingStateLoss();
        }
    }

    private boolean isNewTask() {
        // true when the caller allowed the task number to be changed, which is the case for a new
        // task.
        return getArguments().getBoolean(ENABLE_CHANGE);
    }

    @Override
    public boolean onBackPressed() {
        // An unsaved edit is dropped, so it does not show up the next time the screen opens.
        ((EquipDetailActivity) getActivity()).setCloneTimingTask(new TimingControlEvent());
        // The clone is reset before the base class handles back, so the next task opened starts
        // from a fresh one.
        return super.onBackPressed();
    }
}
