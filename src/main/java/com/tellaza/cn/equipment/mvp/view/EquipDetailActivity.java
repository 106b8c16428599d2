/*
 * Hosts the equipment detail screens in one container: onCreate loads the sensor-type dictionary,
 * shows EquipDetailFragment first and fills the unit map. The put methods swap other fragments
 * into the same container, except putWaterAlertFragment, which shows a dialog instead. The
 * activity also holds state its fragments share: the device behind MyListener, the cloned timing
 * and smart tasks, the sensor types and the units. The pond and device ids are read from the
 * launching Intent on each call.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.os.Bundle;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.equipment.mvp.dialog.WaterAlterDialog;
import com.tellaza.cn.util.DaoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EquipDetailActivity extends BaseActivity {
    public static final String TITLE_NAME = "title_name";
    public static final String MIN_NUMBER = "min_number";
    public static final String MAX_NUMBER = "max_number";
    /**
     * Only POND_ID and ASSET_ID are read in this class, both from the launching Intent.
     */
    public static final String POND_ID = "pondId";
    public static final String POND_NAME = "pondName";
    public static final String ASSET_ID = "deviceId";
    public static final String TIMKING_TASK = "timking_task";
    public static final String SMART_TASK = "smart_task";
    public static final String TASK_TYPE = "task_type";
    public static final String NUMBER_TYPE = "number_type";

    private List<Dictionaries> sensorTypeList;

    /**
     * Stays null until a fragment calls setSpecialEquipment on the listener.
     */
    private Device device;

    /**
     * Both clones start as empty events, so their getters return null only if a setter was given
     * null.
     */
    private TimingControlEvent cloneTimingTask = new TimingControlEvent();

    private SmartControlEvent cloneSmartTask = new SmartControlEvent();

    /**
     * Raw map from sensor type name to unit string, filled in initUnitMap.
     */
    private HashMap sensorUnitMap = new HashMap();


    /**
     * The child fragments take it from this activity (getMyListener) so they all read and write its
     * single device field.
     */
    private MyListener myListener = new MyListener() {
        @Override
        public void setSpecialEquipment(Device d) {
            device = d;
        }

        @Override
        public Device isSpecialEquipment() {
            return device;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equip_detail);
        // Loads the dictionary entries of type water_indicator from local SQLite before the first
        // fragment is shown.
        sensorTypeList = DaoUtils.queryDicFromSqliteByType("water_indicator");
        putEquipDetailFragment();
        initUnitMap();
    }

    private void initUnitMap() {
        // Clearing first makes repeated calls leave exactly these four entries.
        sensorUnitMap.clear();
        sensorUnitMap.put("TEMPERATURE_SENSOR", "℃");
        sensorUnitMap.put("OXY_SENSOR", "mg/L");
        sensorUnitMap.put("CHLOROPHYLL_SENSOR", "ug/L");
        sensorUnitMap.put("COD_SENSOR", "mg/L");
    }

    public HashMap getSensorUnitMap() {
        return sensorUnitMap;
    }

    private void putEquipDetailFragment() {
        putFragment(R.id.fl_equip_detail_Container, EquipDetailFragment.newInstance());
    }

    public void putEquipConfectFragment(String pn) {
        putFragment(R.id.fl_equip_detail_Container, EquipConfectFragment.newInstance(pn));
    }

    public void putChoosePondFragment() {
        putFragment(R.id.fl_equip_detail_Container, ChoosePondFragment.getInstance());
    }

    public void putSetSalinityFragment(String min, String max) {
        putFragment(R.id.fl_equip_detail_Container, SetSalinityFragment.newInstance(min, max));
    }

    public void putWaterAlertFragment() {
        // The device id falls back to -1 when the extra is missing, and it is boxed before it
        // reaches the dialog.
        WaterAlterDialog waterAlterDialog = new WaterAlterDialog(this, Integer.valueOf(getIntent().getIntExtra(ASSET_ID, -1)));
        waterAlterDialog.show();
    }

    public void putTimingControlFragment(ArrayList<Integer> channels, boolean enbleChangging) {
        putFragment(R.id.fl_equip_detail_Container, TimingControlFragment.newInstance(channels, enbleChangging));
    }

    public void putInputThresholdFragment(String minThreshold, String maxThreshold, String numberType) {
        putFragment(R.id.fl_equip_detail_Container, InputThresholdFragment.newInstance(minThreshold, maxThreshold, numberType));
    }

    public void putInputInstructionFragment(String numberType) {
        putFragment(R.id.fl_equip_detail_Container, InputInstructionFragment.newInstance(numberType));
    }

    public void putSmartControlFragment(Integer minChannel, String minText, boolean enbleChangging) {
        putFragment(R.id.fl_equip_detail_Container, SmartControlFragment.newInstance(minChannel, minText, enbleChangging));
    }

    public Integer getPondId() {
        // getIntExtra returns the -1 default when the extra is absent, and the value is then boxed
        // to Integer.
        return getIntent().getIntExtra(POND_ID, -1);
    }

    public Integer getDeviceId_2() {
        return getIntent().getIntExtra(ASSET_ID, -1);
    }

    /**
     * Kept out of the fragments' arguments: its implementation is an anonymous inner class, and
     * saving it with the screen's state would pull in the activity.
     */
    public interface MyListener {
        void setSpecialEquipment(Device device);

        /**
         * Returns the stored device, or null before any setSpecialEquipment call.
         */
        Device isSpecialEquipment();
    }

    /**
     * Returns the same listener instance on every call, so all fragments share one device field.
     */
    public MyListener getMyListener() {
        return myListener;
    }

    public List<Dictionaries> getSensorTypeList() {
        return sensorTypeList;
    }

    public TimingControlEvent getCloneTimingTask() {
        return cloneTimingTask;
    }

    /**
     * Replaces the held instance, and later getCloneTimingTask calls return the new object.
     */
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
