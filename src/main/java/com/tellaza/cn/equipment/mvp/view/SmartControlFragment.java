/*
 * Edits one smart-control rule for a device: a task number, a sensor type, an on/off action, upper
 * and lower thresholds, a note and the output channels it drives. The working rule is a
 * SmartControlEvent held by the hosting EquipDetailActivity and read back through
 * getCloneSmartTask(), so the dialogs, the threshold and note input screens and this fragment all
 * change the same object. init() must run its steps in order: the action choices, then the channel
 * adapter, then the adapter listener, and only then loading and showing the rule. Saving checks
 * the fields, sends a SetSmartTaskRequest, and on success updates the device's cached rule list,
 * resets the shared rule and pops this fragment.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.AlarmDialog;
import com.tellaza.cn.dialog.CustomerDialog;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.equipment.adapter.MainChannelAdapter;
import com.tellaza.cn.equipment.bean.event.ChannelEvent;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.bean.request.SetSmartTaskRequest;
import com.tellaza.cn.equipment.mvp.presenter.SetSmartTaskPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.ChannelUtils;
import com.tellaza.cn.util.TaskUtils;
import com.tellaza.cn.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmartControlFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.tv_max)
    TextView max_tv;
    @BindView(R.id.tv_min)
    TextView min_tv;
    @BindView(R.id.tv_sensor)
    TextView sensorType_tv;
    @BindView(R.id.tv_task)
    TextView task_tv;
    @BindView(R.id.tv_max_name)
    TextView max_name_tv;
    @BindView(R.id.tv_min_name)
    TextView min_name_tv;
    @BindView(R.id.tv_instructions)
    TextView instruction_tv;
    @BindView(R.id.tv_action)
    TextView action_tv;
    @BindView(R.id.layout_sensor)
    LinearLayout sensorLayout;
    @BindView(R.id.layout_task)
    LinearLayout mTaskLayout;
    @BindView(R.id.mian_listView)
    MyListView mMainListView;
    /**
     * Argument keys for the Bundle built in newInstance and read back by getLimit, getSensorType
     * and isEditTask.
     */
    private static final String LIMIT="limit";
    private static final String SENSORTYPE="sensorType";
    private static final String TASK_NUMBER="task_number";
    private static final String ACTION="action";
    private static final String ISEDIT="isEdit";

    private MainChannelAdapter mMainAdapter;
    /**
     * The working rule, fetched from the activity in getLimitDetailToShow; once fetched it is the
     * same object the activity returns, so writes through either reference change one rule.
     */
    private SmartControlEvent cloneSmartTask;
    private List<Dictionaries> actionList= Lists.newArrayList();
    /**
     * One ChannelEvent per output channel of the device, numbered from 1; the adapter shows it and
     * showTaskToUI marks its checked states.
     */
    private List<ChannelEvent> channeList;
    /**
     * Task numbers still free for the chosen sensor type, as built by getCanSelecteTaskByType; it
     * stays null until a new rule gets defaults or a sensor is picked.
     */
    private ArrayList<Dictionaries> canSelecteTaskList;
    /**
     * Limit and sensor type are stored only when both are non-null, so a new rule with no
     * arguments reads back a limit of -1 and a null sensor type.
     */
    public static SmartControlFragment newInstance(Integer limit, String sensorType,boolean isEdit){
        SmartControlFragment fragment=new SmartControlFragment();
        Bundle bundle=new Bundle();
        if(limit!=null&&sensorType!=null){
            bundle.putInt(LIMIT,limit);
            bundle.putString(SENSORTYPE,sensorType);
        }
        bundle.putBoolean(ISEDIT,isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_control;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar,false,"");
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        if(isEditTask()){
            title.setText("编辑智能控制");
            sensorLayout.setEnabled(false);
        }else {
            title.setText("新增智能控制");
            sensorLayout.setEnabled(true);
        }
        initdata();
        initListviewAdapter();
        initListener();
        getLimitDetailToShow();
    }

    /**
     * Fills the "action" dictionary whose codes "1" and "2" are parsed to the rule's action in the
     * selection listener and compared with 1 in SetMaxAndMin.
     */
    private void initdata(){
        actionList.clear();
        actionList.add(new Dictionaries(1L, "1", "低于下限开，高于上限关","action"));
        actionList.add(new Dictionaries(2L, "2", "高于上限开，低于下限关","action"));
    }
    /**
     * Builds channels 1..channelSize and gives each one the name and type of the first device
     * equipment on the same channel number; the inner break stops at the first channel that
     * matches each equipment.
     */
    private void initListviewAdapter(){
        channeList= Lists.newArrayList();
        int size=BaseApp.getBaseApp().getMemoryData().getDeviceById(getDeviceId()).getChannelSize();
        for (int i = 1; i <=size ; i++) {
            channeList.add(new ChannelEvent(i));
        }
        List<FarmingEquipment> equipmentList=BaseApp.getBaseApp().getMemoryData().getDeviceById(getDeviceId()).getEquipments();
        if(equipmentList!=null&&!equipmentList.isEmpty()){
            for (FarmingEquipment equipment:equipmentList) {
                for (ChannelEvent channel:channeList) {
                    if(equipment.getChannel()==channel.getChannel()){
                        channel.setName(equipment.getName());
                        channel.setEquipmentType(equipment.getEquipmentType());
                        break;
                    }
                }
            }
        }
        // The adapter gets the limit and sensor type from the arguments, so in edit mode it knows
        // which existing rule it belongs to.
        mMainAdapter=new MainChannelAdapter(getContext(),channeList,getDeviceId(),getLimit(),false,getSensorType());

        mMainListView.setAdapter(mMainAdapter);
    }
    private void initListener(){
        mMainAdapter.setDataChangeListener(new MainChannelAdapter.OnDataChangeListener() {
            @Override
            public void onDataChange() {
                // Copies the adapter's current channel selection into the working rule on every
                // change, so a later save or redraw sees the user's picks.
                cloneSmartTask.setChannel(mMainAdapter.getChannel());
            }

            @Override
            public void onNoEquipChannel(int channel) {
                RemindDialog(getString(R.string.no_equip_channel));
            }
        });
    }

    /**
     * Looks up a CustomerDialog by its class-name tag and shows it if found, otherwise creates one
     * with the message; commitAllowingStateLoss lets the commit go through even after the
     * fragment's state is saved.
     */
    private void RemindDialog(String info) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(CustomerDialog.class.getName());
        if (fragment != null) {
            transaction.show(fragment).commitAllowingStateLoss();
        } else {
            CustomerDialog dialog = CustomerDialog.newInstance(info);
            transaction.add(dialog, dialog.getTag());
            transaction.show(dialog).commitAllowingStateLoss();
        }
    }

    /**
     * Loads the rule to edit and then draws it; called from init and again each time the fragment
     * is shown.
     */
    private void getLimitDetailToShow(){

        // In edit mode the task number comes from the arguments and its row is disabled, so an
        // existing rule keeps its task number.
        if(isEditTask()){
            mTaskLayout.setEnabled(false);
            task_tv.setText(TaskUtils.getTaskText(getLimit()));
        }else {
            mTaskLayout.setEnabled(true);
        }
        cloneSmartTask=((EquipDetailActivity) getActivity()).getCloneSmartTask();
        // A null sensor type means the shared rule is empty, so the device's saved rules are
        // searched for one with the argument sensor type and limit, and a clone of it becomes the
        // shared rule.
        if(cloneSmartTask.getSensorType()==null){
            List<SmartControlEvent> smartTaskList=BaseApp.getBaseApp().getMemoryData().getDeviceById(getDeviceId()).getSmartLimits();
            if(smartTaskList!=null&&!smartTaskList.isEmpty()){
                for (SmartControlEvent smartControlEvent:smartTaskList) {
                    if(smartControlEvent.getSensorType().equals(getSensorType())&&smartControlEvent.getLimit()==getLimit()){
                        try {
                            ((EquipDetailActivity) getActivity()).setCloneSmartTask((SmartControlEvent) smartControlEvent.clone());
                            cloneSmartTask=((EquipDetailActivity) getActivity()).getCloneSmartTask();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                }
            }

        }
        // Still empty means a new rule: defaults are action 1, probe 1, relay 1, max 5 and min 4,
        // the first sensor in the activity's list, and the lowest free task number, e.g. free
        // tasks [2, 3] give limit 2.
        if(cloneSmartTask.getSensorType()==null){
            cloneSmartTask.setAction(1);
            cloneSmartTask.setProbeId(1);
            cloneSmartTask.setRelayId(1);
            cloneSmartTask.setMax(5f);
            cloneSmartTask.setMin(4f);
            cloneSmartTask.setSensorType(((EquipDetailActivity) getActivity()).getSensorTypeList().get(0).getCode());
            cloneSmartTask.setSensorName(((EquipDetailActivity) getActivity()).getSensorTypeList().get(0).getName());
            canSelecteTaskList=getCanSelecteTaskByType(cloneSmartTask.getSensorType());
            if(canSelecteTaskList!=null&&!canSelecteTaskList.isEmpty()){
                cloneSmartTask.setLimit(Integer.valueOf(canSelecteTaskList.get(0).getCode()));
            }
        }
        showTaskToUI();

    }
    /**
     * Marks the channels chosen by the rule; channel and reserved channel are each tested against
     * every channel number with ChannelUtils.isCheckChannel, and flags are only set to true here,
     * never cleared.
     */
    private void showTaskToUI(){
        Integer channel=cloneSmartTask.getChannel();
        if(channel!=null){
            for (ChannelEvent event:channeList) {
                if(ChannelUtils.isCheckChannel(channel,event.getChannel())){
                    event.setMainchecked(true);
                }
            }
        }
        Integer reserved_channel=cloneSmartTask.getReservedChannel();
        if(reserved_channel!=null){
            for (ChannelEvent event:channeList) {
                if(ChannelUtils.isCheckChannel(reserved_channel,event.getChannel())){
                    event.setReservedchecked(true);
                }
            }
        }
        mMainAdapter.notifyDataSetChanged();

        sensorType_tv.setText(cloneSmartTask.getSensorName());
        if(cloneSmartTask.getLimit()!=null){
            task_tv.setText(TaskUtils.getTaskText(cloneSmartTask.getLimit()));
        }
        // Threshold labels read "<sensor>上限(<unit>)" when the activity's unit map has the sensor
        // type, otherwise they have no unit.
        HashMap sensor_UnitMap  = ((EquipDetailActivity) getActivity()).getSensorUnitMap();
        if(sensor_UnitMap.containsKey(cloneSmartTask.getSensorType())){
            max_name_tv.setText(cloneSmartTask.getSensorName()+"上限("+sensor_UnitMap.get(cloneSmartTask.getSensorType())+")");
            min_name_tv.setText(cloneSmartTask.getSensorName()+"下限("+sensor_UnitMap.get(cloneSmartTask.getSensorType())+")");
        }else {
            max_name_tv.setText(cloneSmartTask.getSensorName()+"上限");
            min_name_tv.setText(cloneSmartTask.getSensorName()+"下限");
        }
        max_tv.setText(cloneSmartTask.displayMax());
        min_tv.setText(cloneSmartTask.displayMin());
        instruction_tv.setText(TextUtils.isEmpty(cloneSmartTask.getNote())?"":cloneSmartTask.getNote());
        action_tv.setText(cloneSmartTask.displayAction2());
    }

    /**
     * Resets the thresholds after the sensor or action changes, choosing by sensor name:
     * temperature, chlorophyll A and pH clear both values and their labels, so the user must enter
     * new ones before saving.
     */
    private void SetMaxAndMin(){

        switch (cloneSmartTask.getSensorName()){
            case "温度":
            case "叶绿素A":
            case "PH":
                cloneSmartTask.setMax(null);
                cloneSmartTask.setMin(null);
                max_tv.setText("");
                min_tv.setText("");
                break;
            // For dissolved oxygen the defaults depend on the action: action 1 gives max 5 and min
            // 4, any other action gives max 12 and min 10; other sensor names keep their current
            // values.
            case "溶解氧":
                if(cloneSmartTask.getAction()==1){
                    cloneSmartTask.setMax(5f);
                    cloneSmartTask.setMin(4f);
                    max_tv.setText("5");
                    min_tv.setText("4");
                }else {
                    cloneSmartTask.setMax(12f);
                    cloneSmartTask.setMin(10f);
                    max_tv.setText("12");
                    min_tv.setText("10");
                }
                break;
        }
    }



    private Integer getDeviceId() {
        return  ((EquipDetailActivity) getActivity()).getDeviceId_2();
    }
    /**
     * Returns -1 when newInstance stored no limit.
     */
    private Integer getLimit(){
        return getArguments().getInt(LIMIT,-1);
    }
    private String getSensorType(){
        return getArguments().getString(SENSORTYPE);
    }
    private boolean isEditTask(){
        return getArguments().getBoolean(ISEDIT);
    }
    private List<Dictionaries> getSensorList(){
        return ((EquipDetailActivity) getActivity()).getSensorTypeList();
    }

    public Integer getAssetId() {
        return  ((EquipDetailActivity) getActivity()).getDeviceId_2();
    }

    /**
     * Builds the dictionary of free task numbers for a sensor type; each offered entry has type
     * TASK_NUMBER, its number as code and TaskUtils text as name.
     */
    private ArrayList<Dictionaries> getCanSelecteTaskByType(String sensor_type){
        // task numbers 1..4, minus those already used by this sensor type
        ArrayList<Integer> haveTaskList=new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            haveTaskList.add(i);
        }
        List<SmartControlEvent> smartControlList =BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId()).getSmartLimits();
        if(!smartControlList.isEmpty()){
            for (SmartControlEvent event:smartControlList) {
                if(sensor_type.equals(event.getSensorType())){
                    // getLimit() gives an Integer here, so remove(Object) drops that task number,
                    // not the element at that index; e.g. rules for this type on tasks 2 and 4
                    // leave [1, 3].
                    haveTaskList.remove(event.getLimit());
                }
            }
        }
        ArrayList<Dictionaries> dictionaries=new ArrayList<>();
        for (Integer task:haveTaskList) {
            Dictionaries dictionary=new Dictionaries();
            dictionary.setType(TASK_NUMBER);
            dictionary.setCode(task.toString());
            dictionary.setName(TaskUtils.getTaskText(task));
            dictionaries.add(dictionary);
        }
        return dictionaries;
    }

    /**
     * Clicks within the fast double-click window are ignored, so one tap opens one dialog or sends
     * one save.
     */
    @OnClick({R.id.action_ok, R.id.layout_task, R.id.layout_sensor, R.id.layout_action, R.id.layout_max, R.id.layout_min,R.id.layout_instructions})
    public void onViewClicked(View view) {
        if(!ButtonClickUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.action_ok:
                    saveDataToService();
                    break;
                case R.id.layout_task:
                    showTaskSelecteDialog();
                    break;
                case R.id.layout_sensor:
                    showDialog(getSensorList(),"传感器类型");
                    break;
                case R.id.layout_action:
                    showDialog(actionList,"动作方式");
                    break;
                case R.id.layout_max:
                    ((EquipDetailActivity) getActivity()).putInputThresholdFragment(max_name_tv.getText().toString(),"smart_task","max_number");
                    break;
                case R.id.layout_min:
                    ((EquipDetailActivity) getActivity()).putInputThresholdFragment(min_name_tv.getText().toString(),"smart_task","min_number");
                    break;
                case R.id.layout_instructions:
                    ((EquipDetailActivity) getActivity()).putInputInstructionFragment("smart_task");
                    break;
            }
        }
    }
    /**
     * Opens the dictionary picker tagged with its class name; every picker shares selecteListener,
     * which tells the lists apart by each entry's type.
     */
    private void showDialog(List<Dictionaries> list,String title){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(CustomerDictionaryDialog.class.getName());
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            CustomerDictionaryDialog dialog = new CustomerDictionaryDialog(list,title);
            dialog.setSelecteListener(selecteListener);
            dialog.show(getFragmentManager(), CustomerDictionaryDialog.class.getName());
        }
    }
    /**
     * Handles a pick from any dictionary dialog by the entry's type: "water_indicator" for sensor
     * type, "action", or TASK_NUMBER.
     */
    private CustomerDictionaryDialog.SelecteListener selecteListener= new CustomerDictionaryDialog.SelecteListener() {
        @Override
        public void selecte(Dictionaries dictionary) {
            // Makes sure the activity has a rule to write into before any setter runs.
            if(((EquipDetailActivity) getActivity()).getCloneSmartTask()==null){
                ((EquipDetailActivity) getActivity()).setCloneSmartTask(new SmartControlEvent());
            }
            if("water_indicator".equals(dictionary.getType())){
                // The task number is cleared only when the sensor name changes, because free task
                // numbers depend on the sensor type; picking the same sensor keeps the chosen
                // task.
                if(!dictionary.getName().equals(sensorType_tv.getText().toString())){
                    task_tv.setText("");
                    ((EquipDetailActivity) getActivity()).getCloneSmartTask().setLimit(null);
                }
                cloneSmartTask.setSensorName(dictionary.getName());
                sensorType_tv.setText(dictionary.getName());
                ((EquipDetailActivity) getActivity()).getCloneSmartTask().setSensorType(dictionary.getCode());
                ((EquipDetailActivity) getActivity()).getCloneSmartTask().setSensorName(dictionary.getName());
                HashMap sensor_UnitMap  = ((EquipDetailActivity) getActivity()).getSensorUnitMap();
                if(sensor_UnitMap.containsKey(dictionary.getCode())){
                    max_name_tv.setText(dictionary.getName()+"上限("+sensor_UnitMap.get(dictionary.getCode())+")");
                    min_name_tv.setText(dictionary.getName()+"下限("+sensor_UnitMap.get(dictionary.getCode())+")");
                }else {
                    max_name_tv.setText(dictionary.getName()+"上限");
                    min_name_tv.setText(dictionary.getName()+"下限");
                }
                // Recomputes the free task numbers for the new sensor before resetting thresholds
                // for it.
                canSelecteTaskList=getCanSelecteTaskByType(dictionary.getCode());
                SetMaxAndMin();
            }
            else if("action".equals(dictionary.getType())){
                cloneSmartTask.setAction(Integer.valueOf(dictionary.getCode()));
                action_tv.setText(dictionary.getName());
                ((EquipDetailActivity) getActivity()).getCloneSmartTask().setAction(Integer.valueOf(dictionary.getCode()));
                // Oxygen defaults depend on the action, so thresholds are reset after the action
                // changes.
                SetMaxAndMin();
            }
            else if(TASK_NUMBER.equals(dictionary.getType())){
                task_tv.setText(dictionary.getName());
                ((EquipDetailActivity) getActivity()).getCloneSmartTask().setLimit(Integer.valueOf(dictionary.getCode()));
            }
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * Checks fields in a fixed order and shows a toast for the first failure: task text, at least
     * one main channel, sensor type, threshold gap, action, max, min, and finally max strictly
     * above min.
     */
    private boolean checkDataBeforeSave() {
        if(TextUtils.isEmpty(task_tv.getText())){
            showToast("请选择任务号");
            return false;
        }
        if(mMainAdapter.getAllMainChannel().isEmpty()){
            showToast("请选择养殖设备");
            return false;
        }
        SmartControlEvent event=((EquipDetailActivity) getActivity()).getCloneSmartTask();
        if(event.getSensorType()==null){
            showToast("请选择传感器类型");
            return false;
        }
        if(!checkScope(event)){
            return false;
        }
        if(event.getAction()==null){
            showToast("请选择动作方式");
            return false;
        }
        if(event.getMax()==null){
            showToast("请设置上限值");
            return false;
        }
        if(event.getMin()==null){
            showToast("请设置下限值");
            return false;
        }
        if(event.getMax()<=event.getMin()){
            showToast("上限值应大于下限值");
            return false;
        }
        return true;
    }
    /**
     * 检查上限和下限的差值范围
     */
    private boolean checkScope(SmartControlEvent event) {
        String upperLimit = null;
        String underLimit = null;
            if(event.getMax() == null) {
                ToastUtils.show("请填写上限值!");
                return false;
            } else { upperLimit = event.getMax().toString(); }
            if(event.getMin() == null) {
                ToastUtils.show("请填写下限值!");
                return false;
            } else { underLimit = event.getMin().toString(); }

            String value = new BigDecimal(upperLimit).subtract(new BigDecimal(underLimit)).toPlainString();
            float difference_value = Float.parseFloat(value);

            // Minimum gaps by sensor type: OXY_SENSOR 0.5, TEMPERATURE_SENSOR 1, PH_SENSOR 0.2,
            // CHLOROPHYLL_SENSOR 0.1; any other type has no gap check here.
            if(TextUtils.equals(event.getSensorType(), "OXY_SENSOR")) {
                if (difference_value < 0.5) {
                    ToastUtils.show("溶解氧上限和下限差值必须大于等于0.5");
                    return false;
                }
            } else if (TextUtils.equals(event.getSensorType(), "TEMPERATURE_SENSOR")) {
                if (difference_value < 1) {
                    ToastUtils.show("温度上限和下限差值必须大于等于1");
                    return false;
                }
            } else if(TextUtils.equals(event.getSensorType(), "PH_SENSOR")) {
                if(difference_value < 0.2) {
                    ToastUtils.show("pH上限和下限差值必须大于等于0.2");
                    return false;
                }
            } else if(TextUtils.equals(event.getSensorType(), "CHLOROPHYLL_SENSOR")) {
                if(difference_value < 0.1) {
                    ToastUtils.show("叶绿素A上限和下限差值必须大于等于0.1");
                    return false;
                }
            }

            return true;
    }

    private void saveDataToService() {
        if (checkDataBeforeSave()) {//检查数据 无异常
            // Device id and activity are captured before the request so the callback can still
            // reach them after the fragment is detached.
            final Integer deviceId = getDeviceId();
            final EquipDetailActivity activity = (EquipDetailActivity) getActivity();
            httpPostPresenter = new SetSmartTaskPresenterImpl(new IHttpPostPresenter.ISetSmartTaskPCallback() {


                @Override
                public void onSuccess(SmartControlEvent smartControlEvent) {
                    // On success the cached device rules are updated for an edit or added to for a
                    // new rule, and the shared rule is reset so the next visit starts empty.
                    if (getFragmentManager() != null) showAlarmDialog();
                    if(isEditTask()){
                        BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap().get(deviceId).updataLimitTask(smartControlEvent);
                    }else {
                        BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap().get(deviceId).addLimitTask(smartControlEvent);
                    }
                    activity.setCloneSmartTask(new SmartControlEvent());
                    // Popping the back stack needs an attached fragment manager whose state is not
                    // yet saved; otherwise the fragment stays in place.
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
            SetSmartTaskRequest request = new SetSmartTaskRequest();
            request.setDeviceId(getDeviceId());
            SmartControlEvent event = ((EquipDetailActivity) getActivity()).getCloneSmartTask();
            // The request is sent only when the rule has a task number of 0 or more.
            if (event.getLimit() != null && event.getLimit() >= 0) {
                request.setLimit(event.getLimit());
                request.setProbeId(event.getProbeId());
                request.setSensorType(event.getSensorType());
                SetSmartTaskRequest.DeviceControlLimitReq eventReq = new SetSmartTaskRequest.DeviceControlLimitReq();
                eventReq.setAction(event.getAction());
                eventReq.setNote( event.getNote());
                eventReq.setMax( event.getMax());
                eventReq.setMin( event.getMin());
                // The channel comes from the adapter's current selection, and the reserved channel
                // is always sent as 0.
                eventReq.setChannel(mMainAdapter.getChannel());
                eventReq.setReservedChannel(0);
                eventReq.setRelayId(event.getRelayId());
                request.setDeviceControlLimitReq(eventReq);
                httpPostPresenter.requestData(getTag(), getContext(), request);
            }
        }
    }
    /**
     * With no free task number for the sensor, a message dialog replaces the picker.
     */
    private void showTaskSelecteDialog(){
        if(canSelecteTaskList==null||canSelecteTaskList.isEmpty()){
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            Fragment fragment = getFragmentManager().findFragmentByTag(CustomerDialog.class.getName());
            if (fragment != null) {
                transaction.show(fragment);
            } else {
                CustomerDialog dialog = CustomerDialog.newInstance("抱歉！没有可选择的任务");
                dialog.show(getFragmentManager(), dialog.getClass().getName());
            }
        }else {
            showDialog(canSelecteTaskList,"请选择任务号");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            getLimitDetailToShow();
        }
    }

    @Override
    public boolean onBackPressed() {
        ((EquipDetailActivity) getActivity()).setCloneSmartTask(new SmartControlEvent());
        getFragmentManager().beginTransaction().remove(this).commit();
        return super.onBackPressed();
    }
    /**
     * Shows a one-time reminder after a successful save to check that the device runs correctly on
     * the first run after the change; an existing dialog with the same tag is reused.
     */
    private void showAlarmDialog() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(AlarmDialog.class.getName());
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            AlarmDialog dialog =AlarmDialog.newInstance("", "请注意智能控制更改参数后首次运行是否正常!");
            transaction.add(dialog, dialog.getTag());
            transaction.show(dialog).commitAllowingStateLoss();
        }
    }
}
