/*
 * Hosts one container, fl_equip_detail_Container, where each put method swaps in a different
 * task-setup screen. onCreate reads the launch extras, loads the water-indicator sensor types and
 * places AddTaskFragment first. The other screens share state through this activity: the sensor
 * type list, a sensor-to-unit map, the timing and smart task objects, and the chosen device stored
 * through MyListener.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.equipment.mvp.view.ChoosePondFragment;
import com.tellaza.cn.equipment.mvp.view.InputInstruction2Fragment;
import com.tellaza.cn.equipment.mvp.view.InputThreshold2Fragment;
import com.tellaza.cn.equipment.mvp.view.SetSalinityFragment;
import com.tellaza.cn.equipment.mvp.view.SmartControlFragment;
import com.tellaza.cn.equipment.mvp.view.WaterAlertFragment;
import com.tellaza.cn.patrol.bean.response.WeighListResponse;
import com.tellaza.cn.util.DaoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddTaskActivity extends BaseActivity {

    private List<Dictionaries> sensorTypeList;

    public static final String ASSET_ID = "deviceId";
    public static final String POND_ID = "pondId";
    public static final String TITLE_NAME = "title_name";
    public static final String TASK_TYPE = "task_type";
    public static final String TIMKING_TASK = "timking_task";
    public static final String SMART_TASK = "smart_task";
    /**
     * Both task objects start as empty instances rather than null. The getters hand out this same
     * object, so screens that change it share those edits until a setter replaces it.
     */
    private TimingControlEvent cloneTimingTask = new TimingControlEvent();
    private SmartControlEvent cloneSmartTask = new SmartControlEvent();

    /**
     * Raw map from sensor type code to unit text. getSensorUnitMap returns this live map, not a
     * copy.
     */
    private HashMap sensorUnitMap = new HashMap<>();
    public static final String POND_NAME = "pondName";
    private Device device;
    public static final String MIN_NUMBER = "min_number";
    public static final String MAX_NUMBER = "max_number";
    public static final String NUMBER_TYPE = "number_type";
    private boolean isEdit;
    private int deviceId;
    private WeighListResponse id;
    private int channel;
    private ArrayList<Integer> job;
    private int isOxygenSensor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equip_detail);
        // Sensor types come from the local dictionary table, filtered by the "water_indicator"
        // type.
        String type = "water_indicator";
        sensorTypeList = DaoUtils.queryDicFromSqliteByType(type);
        // Each missing int extra becomes -1. A missing "job" list or "id" value stays null, and is
        // passed on to AddTaskFragment that way.
        deviceId = getIntent().getIntExtra(ASSET_ID, -1);
        // This extra is read under the literal key "isEdit", which has no constant here.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        channel = getIntent().getIntExtra("channel", -1);
        job = getIntent().getIntegerArrayListExtra("job");
        id = (WeighListResponse) getIntent().getSerializableExtra("id");
        isOxygenSensor = getIntent().getIntExtra("isOxygenSensor", -1);
        // The unit map is filled only after the first fragment is placed. Until then it is the
        // empty map made at field setup.
        putEquipDetailFragment();
        initUnitMap();
    }

    private void initUnitMap() {
        // Clearing first means a second call rebuilds the same four entries instead of adding to
        // stale ones. Oxygen and COD both map to "mg/L".
        sensorUnitMap.clear();
        sensorUnitMap.put("TEMPERATURE_SENSOR", "℃");
        sensorUnitMap.put("OXY_SENSOR", "mg/L");
        sensorUnitMap.put("CHLOROPHYLL_SENSOR", "ug/L");
        sensorUnitMap.put("COD_SENSOR", "mg/L");
    }

    public void killActivity() {
        finish();
    }

    public HashMap getSensorUnitMap() {
        return sensorUnitMap;
    }

    private void putEquipDetailFragment() {
        // Passes the values read in onCreate, in the order the factory takes them.
        putFragment(R.id.fl_equip_detail_Container, AddTaskFragment.newInstance(isOxygenSensor, isEdit, deviceId, id, channel, job));
    }

    /**
     * Kept out of the fragment's arguments (AddTaskFragment takes it from getMyListener): the
     * implementation is an anonymous inner class, and saving it would pull in the activity.
     */
    public interface MyListener {
        void setSpecialEquipment(Device device);

        Device isSpecialEquipment();
    }

    /**
     * Stores the device on the activity itself, so it stays set across fragment swaps.
     * isSpecialEquipment returns null until setSpecialEquipment has been called.
     */
    private MyListener myListener = new MyListener() {
        @Override
        public void setSpecialEquipment(Device device) {
            AddTaskActivity.this.device = device;
        }

        @Override
        public Device isSpecialEquipment() {
            return device;
        }
    };

    public MyListener getMyListener() {
        return myListener;
    }

    /**
     * Every put method targets the same container, so the new fragment takes the place of whatever
     * screen was shown there.
     */
    public void putChoosePondFragment() {
        putFragment(R.id.fl_equip_detail_Container, ChoosePondFragment.getInstance());
    }

    public void putSetSalinityFragment(String minNumber, String maxNumber) {
        putFragment(R.id.fl_equip_detail_Container, SetSalinityFragment.newInstance(minNumber, maxNumber));
    }

    public void putWaterAlertFragment() {
        putFragment(R.id.fl_equip_detail_Container, WaterAlertFragment.newInstance());
    }

    public void putInputThresholdFragment(String minNumber, String maxNumber, String numberType) {
        putFragment(R.id.fl_equip_detail_Container, InputThreshold2Fragment.newInstance(minNumber, maxNumber, numberType));
    }

    public void putInputInstructionFragment(String taskType) {
        putFragment(R.id.fl_equip_detail_Container, InputInstruction2Fragment.newInstance(taskType));
    }

    public void putSmartControlFragment(Integer pondId, String pondName, boolean isBySmartControl) {
        putFragment(R.id.fl_equip_detail_Container, SmartControlFragment.newInstance(pondId, pondName, isBySmartControl));
    }

    /**
     * Reads the intent on every call, with no cached field. It yields -1, boxed, when no pond id
     * was passed.
     */
    public Integer getPondId() {
        return getIntent().getIntExtra(POND_ID, -1);
    }

    /**
     * Uses the same key as the deviceId field, but reads the current intent on each call instead
     * of the value saved in onCreate.
     */
    public Integer getDeviceId_2() {
        return getIntent().getIntExtra(ASSET_ID, -1);
    }

    public List<Dictionaries> getSensorTypeList() {
        return sensorTypeList;
    }

    public TimingControlEvent getCloneTimingTask() {
        return cloneTimingTask;
    }

    public void setCloneTimingTask(TimingControlEvent cloneTimingTask) {
        this.cloneTimingTask = cloneTimingTask;
    }

    public SmartControlEvent getCloneSmartTask() {
        return cloneSmartTask;
    }

    public void setCloneSmartTask(SmartControlEvent cloneSmartTask) {
        this.cloneSmartTask = cloneSmartTask;
    }
}
