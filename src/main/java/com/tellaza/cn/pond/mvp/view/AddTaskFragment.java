/*
 * Builds or edits one timed feeding task for a device channel inside AddTaskActivity, then sends
 * it to the server. Arguments set by newInstance supply the device, channel, sensor flag, edit
 * flag, selectable job numbers and any record being edited. All choices are written into a
 * TimingControlEvent owned by the activity (getCloneTimingTask), which this fragment and the
 * activity's other fragments share. init must run getEditData before initdata and the listeners.
 * getJobDetailToShow then copies the shared task into the views. On save, checkDataBeforeSave
 * gates saveDataToService, which turns the shared task into a SetNewTaskRequest for
 * AddNewTaskPresenterImpl.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDialog;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.SelecteStartEndTimeDialog;
import com.tellaza.cn.dialog.SelecteStartTimeDialog;
import com.tellaza.cn.equipment.adapter.MainChannelAdapter;
import com.tellaza.cn.equipment.adapter.StartTimeAdapter;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.equipment.bean.request.SetNewTaskRequest;
import com.tellaza.cn.equipment.mvp.presenter.AddNewTaskPresenterImpl;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.WeighListResponse;
import com.tellaza.cn.patrol.mvp.presenter.OpenDevicePresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.TaskUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddTaskFragment extends BaseFragment {

    /**
     * ACTION, EXCUTETYPE and TASK_NUMBER are Dictionaries type tags that selecteListener matches
     * to decide which field a picked item fills. JOB is the argument key holding the selectable
     * job numbers.
     */
    private static final String ACTION = "action";
    private static final String EXCUTETYPE = "excuteType";
    private static final String TASK_NUMBER = "task_number";
    private static final String JOB = "job";
    /**
     * Cached cast of the host activity; read it only through getEquipActivity, which fills it on
     * first use.
     */
    private AddTaskActivity equipDetailActivity;
    /**
     * Execution-type choices; initdata clears and refills this list each time it runs.
     */
    private List<Dictionaries> excuteTypeList = Lists.newArrayList();
    private List<Dictionaries> actionList = Lists.newArrayList();
    /**
     * The same list object is handed to mTimeAdapter, so it is changed in place and then
     * notifyDataSetChanged is called; replacing it would detach the adapter.
     */
    private List<TimingControlEvent.TimeControl> timeList;
    private StartTimeAdapter mTimeAdapter;
    private MainChannelAdapter mMainAdapter;
    /**
     * Local reference to the activity's shared task, refreshed in getJobDetailToShow; the
     * listeners write into this object.
     */
    private TimingControlEvent cloneTimingTask;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView actionOk;
    @BindView(R.id.tv_way)
    TextView wayTv;
    @BindView(R.id.tv_02)
    TextView o2Tv;
    @BindView(R.id.tv_instructions)
    TextView instructions_tv;
    @BindView(R.id.number_name_tv)
    TextView number_name_tv;
    @BindView(R.id.task_tv)
    TextView task_tv;
    @BindView(R.id.cl_high)
    ConstraintLayout highCl;

    @BindView(R.id.time_listview)
    MyListView mTimeListView;

    @BindView(R.id.cb_wiredProbe)
    CheckBox mThresholdCheckBox;
    @BindView(R.id.fl_add_time)
    FrameLayout flAddTime;

    @BindView(R.id.tv_type)
    TextView typeTv;
    @BindView(R.id.setting_group)
    Group groupSetting;
    @BindView(R.id.ll_task_num)
    LinearLayout mTaskLayout;
    @BindView(R.id.et_weight)
    AppCompatEditText weightEt;

    private OpenDevicePresenterImpl httpGetPresenter;
    private AddNewTaskPresenterImpl addTaskPresenter;
    private int type;
    private int deviceId;
    /**
     * Starts from the argument, then the threshold checkbox sets it to 1 or 0. A value of -1 hides
     * highCl in init, and saveDataToService sends sensor fields only when it is 1.
     */
    private int isOxygenSensor;
    private int channel;
    private AddTaskActivity.MyListener myListener;
    private WeighListResponse weighListResponse;
    /**
     * Filled only for a new task, from the JOB argument; it stays null in edit mode.
     */
    private ArrayList<Dictionaries> canSelecteTaskList;


    /**
     * Packs every input into the argument Bundle so the fragment can be recreated; the getters
     * below read them back by the same keys, with the record stored as a Serializable under "id".
     */
    public static AddTaskFragment newInstance(int isOxygenSensor, boolean isedit, int deviceId , WeighListResponse  weighListResponse,int channel, ArrayList<Integer>  taskList) {
        AddTaskFragment myFragment = new AddTaskFragment();
        Bundle args = new Bundle();
        args.putInt("isOxygenSensor", isOxygenSensor);
        args.putBoolean("isedit", isedit);
        args.putInt("deviceId", deviceId);
        args.putInt("channel", channel);
        args.putIntegerArrayList(JOB, taskList);
        args.putSerializable("id", weighListResponse);
        myFragment.setArguments(args);
        return myFragment;
    }
    /**
     * Relies on the arguments set by newInstance; a fragment built any other way has no Bundle to
     * read.
     */
    private boolean isEditTask(){
        return getArguments().getBoolean("isedit");
    }
    private AddTaskActivity getEquipActivity(){
        if (equipDetailActivity == null){
            equipDetailActivity = (AddTaskActivity) getActivity();
        }
        return equipDetailActivity;
    }
    @OnClick({R.id.action_ok,R.id.layout_instructions,R.id.tv_02,R.id.tv_way,R.id.fl_add_time,R.id.ll_task_num,R.id.cl_high})
    public void onViewClicked(View view) {
        // Taps that ButtonClickUtils reports as a fast double click are dropped, so a double tap
        // on save cannot send two requests.
        if (ButtonClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //添加
            case R.id.action_ok:
                saveDataToService();
                break;
            case  R.id.fl_add_time:
                showTimeSelecteDialog(null,true);
                break;
            case  R.id.ll_task_num:
                showTaskSelecteDialog();
                break;
            //说明
            case R.id.layout_instructions:
                // Hands over to the activity's instruction fragment; the text it produces comes
                // back through the shared task and shows when onHiddenChanged refreshes this view.
                getEquipActivity().putInputInstructionFragment("timking_task");
                break;
            //阈值
            case R.id.tv_02:
                // Passes the current number_name_tv text to the activity's threshold fragment
                // along with the task key.
                getEquipActivity().putInputThresholdFragment(number_name_tv.getText().toString(),"timking_task",null);
                break;
            case R.id.tv_way:
                // Offers the two entries initdata put in excuteTypeList; the pick comes back
                // through selecteListener's EXCUTETYPE branch.
                showDialog(excuteTypeList, "执行方式");
                break;

            default:
                break;
        }
    }
    private List<Dictionaries> getSensorList() {
        return getEquipActivity().getSensorTypeList();
    }
    /**
     * With no selectable job numbers, a message dialog tagged with CustomerDialog's class name is
     * shown instead of the picker.
     */
    private void showTaskSelecteDialog() {
        if (canSelecteTaskList == null || canSelecteTaskList.isEmpty()){
            FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
            Fragment fragment = getFragmentManager().findFragmentByTag(CustomerDialog.class.getName());
            if (fragment != null) {
                //对话框已存在时直接显示，避免重复创建
                mFragTransaction.show(fragment);
            } else {
                CustomerDialog dialog= CustomerDialog.newInstance("抱歉！没有可选择的任务");
                dialog.show(getFragmentManager(), dialog.getClass().getName());
            }
        } else {
            showDialog(canSelecteTaskList,"请选择任务号");
        }
    }
    /**
     * The dictionary dialog is tagged with its class name, so if one is already added it is found
     * again rather than stacked; only a newly made dialog gets selecteListener.
     */
    private void showDialog(List<Dictionaries> datas, String title) {
        FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
        //以fragmentTag查找指定Fragment
        Fragment fragment = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (fragment != null) {
            //对话框已存在时直接显示，避免重复创建
            mFragTransaction.show(fragment);
        } else {
            CustomerDictionaryDialog dialog= new CustomerDictionaryDialog(datas,title);
            dialog.setSelecteListener(selecteListener);
            dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
        }
    }
    /**
     * Routes a picked Dictionaries item by its type tag into the shared task and the matching text
     * view. A task is created on the activity first if none exists.
     */
    private CustomerDictionaryDialog.SelecteListener selecteListener = new CustomerDictionaryDialog.SelecteListener() {
        @Override
        public void selecte(Dictionaries dictionaries) {
            Log.i("hjc",dictionaries.toString());
            if (getEquipActivity().getCloneTimingTask() == null){
                getEquipActivity().setCloneTimingTask(new TimingControlEvent());
            }
            if ("water_indicator".equals(dictionaries.getType())) {
                cloneTimingTask.setSensorName(dictionaries.getName());
                typeTv.setText(dictionaries.getName());
                getEquipActivity().getCloneTimingTask().setSensorType(dictionaries.getCode());
            }
            //执行动作
            else if (ACTION.equals(dictionaries.getType())) {
            }
            //执行方式
            else if (EXCUTETYPE.equals(dictionaries.getType())) {
                wayTv.setText(dictionaries.getName());
                // Codes come from initdata as strings, so "1" (above threshold) becomes 1 and "2"
                // (below threshold) becomes 2; Integer.valueOf throws on a non-numeric code.
                getEquipActivity().getCloneTimingTask().setExcuteType( Integer.valueOf(dictionaries.getCode()));
            }
            else if (TASK_NUMBER.equals(dictionaries.getType())) {
                // getJobList builds each code from an Integer, so the parse round-trips: job 3 has
                // code "3", which sets job 3 and stores the display name as jobName.
                task_tv.setText(dictionaries.getName());
                getEquipActivity().getCloneTimingTask().setJob( Integer.valueOf(dictionaries.getCode()));
                getEquipActivity().getCloneTimingTask().jobName = dictionaries.getName();
            }
            else if ("timking_task".equals(dictionaries.getType())) {
            }
        }

        @Override
        public void cancel() {

        }
    };
    /**
     * Creates the time list and adapter only when getEditData has not already done so. It then
     * resets the execution-type choices and sets the sensor to dissolved oxygen, in both new and
     * edit modes.
     */
    private void initdata() {
        // In edit mode timeList already holds the record's start time, so this branch is skipped
        // and that list survives.
        if (timeList == null) {
            timeList = Lists.newArrayList();
            mTimeAdapter = new StartTimeAdapter(getActivity(), timeList);
            mTimeListView.setAdapter(mTimeAdapter);
        }

        excuteTypeList.clear();
        // The first argument is the entry id and the second is the code sent to the server; id 1
        // carries code "2" and id 2 carries code "1".
        excuteTypeList.add(new Dictionaries(Long.valueOf(1), "2", "低于门限执行", EXCUTETYPE));
        excuteTypeList.add(new Dictionaries(Long.valueOf(2), "1", "高于门限执行", EXCUTETYPE));
        getEquipActivity().getCloneTimingTask().setSensorName("溶解氧");
        typeTv.setText("溶解氧");
        getEquipActivity().getCloneTimingTask().setSensorType("OXY_SENSOR");

    }
    /**
     * Receives a picked time. With an old entry it replaces that entry in place; otherwise it
     * appends the new one. It then syncs the list into the shared task.
     */
    private SelecteStartTimeDialog.OnSelectTimeClickListener mSelecteTime  = new SelecteStartTimeDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(TimingControlEvent.TimeControl selecteTimeAll, TimingControlEvent.TimeControl oldTimeAll) {
            if (oldTimeAll != null) {
                // Remove then insert at the found index keeps the edited time at its position;
                // indexOf relies on TimeControl's equals to find the entry.
                int index = timeList.indexOf(oldTimeAll);
                timeList.remove(oldTimeAll);
                timeList.add(index,selecteTimeAll);
            } else {
                timeList.add(selecteTimeAll);
            }
            // The add button hides once the list has any entry and only returns through the delete
            // listener, so the screen normally holds one time.
            if (!timeList.isEmpty()) {
                flAddTime.setVisibility(View.GONE);
            } else {
                flAddTime.setVisibility(View.VISIBLE);
            }
            mTimeAdapter.notifyDataSetChanged();
            // The same list is written back to the task and the task re-registered on the
            // activity, so other fragments see the change.
            cloneTimingTask.setTimes(timeList);
            getEquipActivity().setCloneTimingTask(cloneTimingTask);

        }

        @Override
        public void error(String msg) {
            showToast(msg);
        }
    };

    /**
     * Opens the start-time picker. timeControl is null to add a time, or the tapped entry to edit
     * one. Both callers pass isStart as true.
     */
    private void showTimeSelecteDialog(TimingControlEvent.TimeControl timeControl, boolean isStart) {
        FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
        //以fragmentTag查找指定Fragment
        Fragment fragment = getFragmentManager().findFragmentByTag(SelecteStartEndTimeDialog.class.getName());
        if (fragment != null) {
            //对话框已存在时直接显示，避免重复创建
            mFragTransaction.show(fragment);
        } else {

            SelecteStartTimeDialog dialog= new SelecteStartTimeDialog(timeControl, isStart);
            dialog.setSelecteListener(mSelecteTime);
            dialog.show(getFragmentManager(), SelecteStartEndTimeDialog.class.getName());
        }
    }

    /**
     * Checks the inputs in screen order; the first failing check shows its message and returns
     * false, so the user sees one problem at a time.
     */
    private boolean checkDataBeforeSave() {
        if (TextUtils.isEmpty(task_tv.getText())) {
            showToast("请选择任务号");
            return false;
        }
        TimingControlEvent timingTask = getEquipActivity().getCloneTimingTask();
        // Sensor type, execution type and oxygen value are required only when the threshold option
        // is on.
        if (timingTask.isHasLimit()){

            if (timingTask.getSensorType() == null) {
                showToast("请选择传感器类型");
                return false;
            }
            if (timingTask.getExcuteType() == null) {
                showToast("请选择执行方式");
                return false;
            }
            if (timingTask.getValue() == null) {
                showToast("请设置溶解氧值");
                return false;
            }
        }
        // Empty weight text gets its own message before the range check below.
        if (weightEt.getText().toString().isEmpty()) {
            showToast("请设置投饵重量");
            return false;
        }

        // The bounds are inclusive, so 0 and 3000 pass. The value is parsed as a float, and
        // non-numeric text also shows the range message and returns false.
        try {
            if (weightEt.getText().toString().isEmpty() || Float.parseFloat(weightEt.getText().toString()) < 0  || Float.parseFloat(weightEt.getText().toString()) > 3000) {
                ToastUtils.show("投饵重量值范围:0-3000");
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtils.show("投饵重量值范围:0-3000");
            return false;
        }

        // The adapter reads timeList, so a count of zero means no start time has been chosen.
        if (mTimeAdapter.getCount() == 0) {
            showToast("请设置时间");
            return false;
        }
        return true;
    }

    /**
     * Sends the task only after validation passes. On success it shows a toast and closes the host
     * activity; errors and timeouts only show their message.
     */
    private void saveDataToService() {
        if (checkDataBeforeSave()) {
            addTaskPresenter = new AddNewTaskPresenterImpl(new IHttpPostPresenter.IDeviceCallback() {
                @Override
                public void onSuccess(BResponse<Object> bResponse) {
                    ToastUtils.show("添加成功~");
                    getEquipActivity().killActivity();
                }

                @Override
                public void onError(String errorMsg) {
                    showToast(errorMsg);
                }

                @Override
                public void onTimeout(String errorMsg) {
                    showToast(errorMsg);
                }
            },isEditTask());
            SetNewTaskRequest request = new SetNewTaskRequest();
            request.setDeviceId(deviceId);
            request.setJob(cloneTimingTask.getJob());
            request.setRelayId(cloneTimingTask.getRelayId());
            request.setNote(cloneTimingTask.getNote());
            // Only the first time's start is sent; validation has already required at least one
            // time.
            request.fromTime = cloneTimingTask.getTimes().get(0).getStartTime();
            // Safe to parse here because checkDataBeforeSave has already parsed the same text.
            request.weigh = Float.parseFloat(weightEt.getText().toString());
            request.setChannel(channel);
            // Sensor fields are sent only when both the sensor flag is 1 and the threshold option
            // is on; otherwise the request leaves them unset.
            if (isOxygenSensor == 1 && cloneTimingTask.isHasLimit()) {

                request.setExcuteType(cloneTimingTask.getExcuteType());
                request.setSensorType(cloneTimingTask.getSensorType());
                request.sensorValue = cloneTimingTask.getValue();
            }
            // The record id is added only when editing an existing record, which sets which entry
            // the request refers to.
            if (weighListResponse != null && isEditTask()){
                request.id = weighListResponse.id;
            }
            // The boolean threshold option is sent as 1 or 0.
            request.setHasLimit(cloneTimingTask.isHasLimit()?1:0);
            addTaskPresenter.requestData(getTag(),getContext(), request);
        }
    }

    /**
     * Wires the threshold checkbox, time deletion and tapping a time to edit it; it must run after
     * initdata, because mTimeAdapter is used here.
     */
    private void initListener() {
        mThresholdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    groupSetting.setVisibility(View.VISIBLE);
                } else {
                    groupSetting.setVisibility(View.GONE);
                }
                // Keeps the flag used by saveDataToService in step with the checkbox, so
                // unchecking drops the sensor fields from the request.
                isOxygenSensor = b ? 1 : 0;
                cloneTimingTask.setHasLimit(b);
            }
        });
        mTimeAdapter.setDeleteListener(new StartTimeAdapter.OnDeleteListener() {
            @Override
            public void onDelete() {
                flAddTime.setVisibility(View.VISIBLE);
                // After a delete the adapter's own list is copied back into the task, and the add
                // button is shown again.
                cloneTimingTask.setTimes(mTimeAdapter.getTimeList());
            }
        });
        mTimeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TimingControlEvent.TimeControl  data = (TimingControlEvent.TimeControl) mTimeAdapter.getItem(position);
                // Passing the tapped entry as the old value makes mSelecteTime replace it instead
                // of appending.
                showTimeSelecteDialog(data,true);

            }
        });
    }
    /**
     * Copies an existing record into the shared task and the views. It expects the "id" argument
     * to be non-null and must run before initdata so the time list it builds is kept.
     */
    private void getEditData(){
        weighListResponse = getWeighListResponse();
        getEquipActivity().getCloneTimingTask().setValue(weighListResponse.sensorValue) ;

        getEquipActivity().getCloneTimingTask().setJob(weighListResponse.job) ;
        getEquipActivity().getCloneTimingTask().setNote(weighListResponse.note ) ;
        timeList = Lists.newArrayList();
        // The record holds a single start time, so the list gets one entry with an empty second
        // field.
        timeList.add(new TimingControlEvent.TimeControl(weighListResponse.fromTime,"")) ;
        mTimeAdapter = new StartTimeAdapter(getActivity(),timeList ) ;
        if (timeList != null && !timeList.isEmpty()) {
            flAddTime.setVisibility(View.GONE);
        }
        mTimeListView.setAdapter(mTimeAdapter);
        getEquipActivity().getCloneTimingTask().setTimes(timeList);
        getEquipActivity().getCloneTimingTask().setChannel(weighListResponse.channel);
        getEquipActivity().getCloneTimingTask().setHasLimit(weighListResponse.hasLimit == 1);
        getEquipActivity().getCloneTimingTask().setExcuteType(weighListResponse.excuteType);
        getEquipActivity().getCloneTimingTask().setRelayId(weighListResponse.relayId);
        weightEt.setText(String.valueOf(weighListResponse.weigh));
        mTimeAdapter.notifyDataSetChanged();
    }
    /**
     * Re-reads the shared task from the activity and redraws it. In edit mode the task number
     * cannot be changed; in new mode the selectable job list is rebuilt from the arguments.
     */
    private void getJobDetailToShow() {
        cloneTimingTask = getEquipActivity().getCloneTimingTask();
        // 编辑 不能修改任务号
        if (isEditTask()){
            mTaskLayout.setEnabled(false);
        } else {
            mTaskLayout.setEnabled(true);
            canSelecteTaskList = getJobList();
        }
        showTaskToUI();
    }
    /**
     * Copies every field of the shared task into the views. The task number text is set here only
     * in edit mode; in new mode it comes from the picker.
     */
    private void showTaskToUI() {
        mThresholdCheckBox.setChecked(cloneTimingTask.isHasLimit());
        groupSetting.setVisibility(cloneTimingTask.isHasLimit()? View.VISIBLE:View.GONE);
        typeTv.setText(cloneTimingTask.displaySensorName());
        if (cloneTimingTask.getJob()!= null && isEditTask()){
            task_tv.setText(TaskUtils.getTaskText(cloneTimingTask.getJob()));
        }
        wayTv.setText(cloneTimingTask.displayExcuteType());
        o2Tv.setText(cloneTimingTask.displayValue());
        instructions_tv.setText(TextUtils.isEmpty(cloneTimingTask.getNote())?"":cloneTimingTask.getNote());
        List<TimingControlEvent.TimeControl> list = cloneTimingTask.getTimes();
        // When the task already holds timeList itself, clearing it would also empty the source, so
        // the copy runs only for a different list.
        if (list != timeList){
            timeList.clear();
            if (list != null )
                timeList.addAll(list);
        }
        mTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a job only when exactly one was passed: [5] gives 5, while [1, 2], an empty list or
     * no list gives null.
     */
    private Integer getJob(){
        ArrayList<Integer> jobList = getArguments().getIntegerArrayList(JOB);
        return (jobList != null  && jobList.size() == 1)?jobList.get(0):null;
    }
    private WeighListResponse getWeighListResponse(){
        WeighListResponse id = (WeighListResponse) getArguments().getSerializable("id");
        return  id ;
    }
    /**
     * Same single-entry rule as getJob, but returns the display text, or an empty string when
     * there is no single job.
     */
    private String getJobText(){
        ArrayList<Integer> jobList = getArguments().getIntegerArrayList(JOB);
        return (jobList != null  && jobList.size() == 1)? TaskUtils.getTaskText(jobList.get(0)) : "";
    }
    /**
     * Turns each job number into a picker entry tagged "task_number", matching TASK_NUMBER; a
     * missing list gives an empty result, which showTaskSelecteDialog treats as nothing to choose.
     */
    private ArrayList<Dictionaries> getJobList(){
        ArrayList<Dictionaries> jobListReal = new ArrayList<>();
        ArrayList<Integer>  jobList = getArguments().getIntegerArrayList(JOB);
        if (jobList != null){
            for (Integer integer : jobList) {
                Dictionaries  dictionaries = new Dictionaries();
                dictionaries.setType("task_number");
                dictionaries.setCode(integer.toString());
                dictionaries.setName(TaskUtils.getTaskText(integer));
                jobListReal.add(dictionaries);
            }
        }

        return  jobListReal;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view, after the instruction or threshold fragment for example, redraws
        // the shared task so edits made there show.
        if(!hidden){
            getJobDetailToShow();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_task;
    }

    @Override
    protected void init() {
       // Reads the arguments first, because the steps below depend on the edit flag, device,
       // channel and sensor flag.
       myListener = ((AddTaskActivity) getActivity()).getMyListener();
       deviceId = getArguments().getInt("deviceId");
        isOxygenSensor = getArguments().getInt("isOxygenSensor");
       channel = getArguments().getInt("channel");
       // Edit mode loads the record before initdata, so initdata keeps the loaded time list
       // instead of making an empty one.
       if (isEditTask()){
           title.setText("编辑定时控制");
           getEditData();
       } else {
           title.setText("新增定时控制");
       }
        actionOk.setVisibility(View.VISIBLE);
        actionOk.setText("保存");
       initdata();
       initListener();
       getJobDetailToShow();
        // A sensor flag of -1 hides the high-setting layout; any other value shows it.
        highCl.setVisibility(isOxygenSensor == -1?View.GONE:View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tearing down this view also closes the host activity, so leaving the form ends the whole
        // add or edit flow.
        getEquipActivity().killActivity();
    }
}
