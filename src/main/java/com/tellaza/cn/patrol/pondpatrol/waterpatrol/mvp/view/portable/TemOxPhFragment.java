/*
 * Shows live temperature, oxygen and pH readings from a portable probe over BLE, lets the user
 * calibrate the oxygen and pH channels, and packs the shown readings into a patrol record for
 * saving. Readings are requested by queryWaterDataFromBle and arrive later through
 * mBleOperationInterface.notiy, which sends sensor replies to showSensorToUI. There, the maps
 * built in initData turn the numeric sensor keys 1 to 3 into a view, a rate and a min/max range.
 * Reading stops when the fragment is hidden, when the menu opens, on save, on back and on
 * disconnect. It restarts on resume, on show and after dialogs close. The host must be a
 * WaterPatrolActivity: it supplies the pond name, pond id and location, opens the salt screen and
 * receives this fragment's BLE callback.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.dialog.AlarmTimeDialog;
import com.tellaza.cn.dialog.MenuDialog;
import com.tellaza.cn.dialog.bean.MenuBean;
import com.tellaza.cn.patrol.customview.SaturabilityTextView;
import com.tellaza.cn.patrol.customview.SensorDataTextView;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble.BleOperationInterface;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensor;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorCalibrate;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.SensorLimitValue;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 便携式水质界面显示（温度、溶氧、pH）
 */
public class TemOxPhFragment extends BleFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title ;
    @BindView(R.id.action_more)
    ImageView rightMore;

    /**
     * rongyang, wendu and ph show the live values, and saveTemOxPh, hasDataNoSave and the
     * saturation update read their text back, so whatever setSensorData writes into them is what
     * gets saved.
     */
    @BindView(R.id.ox_num)
    SensorDataTextView rongyang ;
    @BindView(R.id.tem_num)
    SensorDataTextView wendu ;
    @BindView(R.id.ph_num)
    SensorDataTextView ph ;
    /**
     * The history views keep their layout visibility unless setHistoryShow finds a non-empty value
     * for them in the fragment arguments.
     */
    @BindView(R.id.ox_history)
    TextView rongyangHis ;
    @BindView(R.id.tem_history)
    TextView wenduHis ;
    @BindView(R.id.ph_history)
    TextView phHis ;
    /**
     * Refreshed in showSensorToUI from the current texts of wendu and rongyang.
     */
    @BindView(R.id.tv_saturability)
    SaturabilityTextView saturabilityNum;

    /**
     * Built on first use by calibrationDialogShow and reused afterwards; disConnect dismisses it
     * if it is showing.
     */
    private Dialog calibrationDialog;
    /**
     * Created lazily by showMenuDialog; its dismiss listener restarts reading unless
     * mPopupWindowHide was cleared first.
     */
    private MenuDialog menuDialog;
    /**
     * True means the next menu dismiss should restart sensor reading; menu choices and disConnect
     * set it false, and the dismiss listener sets it back to true afterwards.
     */
    private boolean mPopupWindowHide = true;
    /**
     * Holds only the latest confirmation dialog so disConnect can close it; each calibration
     * choice replaces it with a new one.
     */
    private AlarmTimeDialog deterCalDialog; //确定校准

    /**
     * Argument keys shared by newInstance and initHistory; both must use the same keys.
     */
    private static String SENSOR_TEM = "temperature";
    private static String SENSOR_OXY = "oxygen";
    private static String SENSOR_PH = "ph";

    /**
     * The four sensor maps are filled in initData and keyed by the sensor number found in
     * ReadSensor results (1, 2, 3). showSensorToUI looks each result up in all of them, so a key
     * added to one must be added to the others.
     */
    private HashMap<Integer, SensorDataTextView> OWPMapping ;
    private HashMap<Integer, Integer> OWPRateMap;
    private HashMap<Integer, Double> OWPMAXMap;  //最大值
    private HashMap<Integer, Double> OWPMINMap; //最小值
    /**
     * Keys are the value views and values are the record names saveTemOxPh writes; as a HashMap it
     * has no fixed iteration order.
     */
    private HashMap<TextView, String> sensorNameMap; //传感器对应名称

    /**
     * Stores the three history strings as arguments; initHistory reads them back, so the fragment
     * expects to be created here.
     */
    public static TemOxPhFragment newInstance(String date_tem, String date_oxy, String date_ph) {
        TemOxPhFragment fragment = new TemOxPhFragment();
        Bundle args = new Bundle();
        args.putString(SENSOR_TEM, date_tem);
        args.putString(SENSOR_OXY, date_oxy);
        args.putString(SENSOR_PH, date_ph);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_temoxph;
    }

    /**
     * Sets up the toolbar and shows the more icon only if BLE is already connected. It then builds
     * the lookup maps, shows history and registers mBleOperationInterface with the host so BLE
     * events reach this fragment.
     */
    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(((WaterPatrolActivity) getActivity()).getPondName());
        if (isConnectBle()) {
            rightMore.setVisibility(View.VISIBLE);
        } else {
            rightMore.setVisibility(View.GONE);
        }
        // initData runs before the callback is registered below, because notiy reaches
        // showSensorToUI, which reads OWPMapping and would fail on a null map.
        initData();
        initHistory();
        ((WaterPatrolActivity) getActivity()).setBleOpertionInterface(mBleOperationInterface);
    }

    @Override
    public void onResume() {
        // Resuming restarts reading, but only while BLE is connected (see initBle).
        super.onResume();
        initBle();
    }

    private void initData() {
        OWPMapping = new HashMap<>();
        OWPMapping.put(1,wendu);
        OWPMapping.put(2,rongyang);
        OWPMapping.put(3,ph);

        OWPRateMap = new HashMap<>();
        OWPRateMap.put(1, 1);
        OWPRateMap.put(2, 2);
        OWPRateMap.put(3, 2);

        OWPMINMap = new HashMap<>();
        OWPMINMap.put(1, SensorLimitValue.MIN_temperature);
        OWPMINMap.put(2, SensorLimitValue.MIN_oxygen);
        OWPMINMap.put(3, SensorLimitValue.MIN_ph);

        OWPMAXMap = new HashMap<>();
        OWPMAXMap.put(1, SensorLimitValue.MAX_temperature);
        OWPMAXMap.put(2, SensorLimitValue.MAX_oxygen);
        OWPMAXMap.put(3, SensorLimitValue.MAX_ph);

        sensorNameMap = new HashMap<>();
        sensorNameMap.put(wendu, SensorLimitValue.SENSOR_TEMPERATURE);
        sensorNameMap.put(rongyang, SensorLimitValue.SENSOR_OXYGEN);
        sensorNameMap.put(ph, SENSOR_PH);

    }

    private void initHistory() {
        // getArguments must be non-null here, which newInstance ensures; a missing key yields null
        // and setHistoryShow skips it.
        Bundle args = getArguments();
        setHistoryShow(args.getString(SENSOR_TEM),wenduHis);
        setHistoryShow(args.getString(SENSOR_OXY),rongyangHis);
        setHistoryShow(args.getString(SENSOR_PH),phHis);
    }

    /**  
    * @methodName: setHistoryShow    
    * @Description: TemOxPhFragment   展示数据   
    * @param data
    * @param tv    
    */  
    private void setHistoryShow(String data, TextView tv) {
        // TextUtils.isEmpty treats null and an empty string alike, so the view keeps its layout
        // visibility in both cases.
        if (!TextUtils.isEmpty(data)) {
            tv.setText(getString(R.string.history) + data);
            tv.setVisibility(View.VISIBLE);
        }
    }

    private void initBle() {
        if (isConnectBle()) {
            queryWaterDataFromBle();
        }
    }

    /**
     * Save stops reading before handing the record to savePatrolWater, so values do not change
     * while saving; with no value to save, only a toast is shown.
     */
    @OnClick({R.id.save_data})
    public void registerClick(View view) {
        // Ignores a repeat click on the same view id that ButtonClickUtils judges too fast.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.save_data:
                AddPatrolWaterBean saveData = saveTemOxPh();
                if (saveData.getDataArray().size() != 0) {
                    stopReadSensor();
                    savePatrolWater(saveData, true);
                } else {
                    showToast(getString(R.string.no_data_save));
                }
                break;
        }
    }

    /**
     * The more icon opens the salt and calibration menu; init and the BLE callbacks keep it
     * visible only while connected.
     */
    @OnClick({R.id.action_more})
    public  void getClick(View view) {
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.action_more:
                showMenuDialog();
                break;
        }

    }

    // 配置位：0x40000000 溶氧，0x20000000 pH
    private View.OnClickListener mClickLiostener = new View.OnClickListener() {
        // Each choice closes the chooser with dismiss rather than cancel, so the chooser's cancel
        // listener does not restart reading. It then asks for confirmation, passing the channel's
        // config bit and a step byte: oxygen zero 1 and saturation 2; pH7 1, pH4 2 and pH10 3.
        @Override
        public void onClick(View v) {
            if (ButtonClickUtils.isFastDoubleClick(v.getId())) return;
            switch (v.getId()) {
                case R.id.cal_sat:
                    // 饱和度校准
                    calibrationDialog.dismiss();
                    calibrationDialog(
                            getString(R.string.determine_calibration_oxy2),
                            getString(R.string.calibration_ox),
                            1073741824L,
                            (byte) 2
                            );
                    break;
                case R.id.cal_zero:
                    // 零点校准
                    calibrationDialog.dismiss();
                    calibrationDialog(
                            getString(R.string.determine_calibration_oxy1),
                            "",
                            1073741824L,
                            (byte) 1
                            );
                    break;
                case R.id.cal_ph4:
                    // pH4 校准
                    calibrationDialog.dismiss();
                    calibrationDialog(
                            getString(R.string.determine_calibration_ph4),
                            "",
                            536870912L,
                            (byte) 2
                            );
                    break;
                case R.id.cal_ph7:
                    // pH7 校准
                    calibrationDialog.dismiss();
                    calibrationDialog(
                            getString(R.string.determine_calibration_ph7),
                            getString(R.string.calibration_ph7),
                            536870912L,
                            (byte) 1
                            );
                    break;
                case R.id.cal_ph10:
                    // pH10 校准
                    calibrationDialog.dismiss();
                    calibrationDialog(
                            getString(R.string.determine_calibration_ph10),
                            getString(R.string.calibration_ph10),
                            536870912L,
                            (byte) 3
                            );
                    break;
            }
        }
    };

    /**
     * Builds the record from what the three value views show now: pond id from the host, portable
     * flag 1, the current time in TimeUtills.ymdhmFormat, and one name/value entry per view. For
     * example, if only wendu and ph hold readings, dataArray gets two entries, in HashMap order.
     * Latitude and longitude are set only when the host has a location.
     */
    private AddPatrolWaterBean saveTemOxPh() {
        AddPatrolWaterBean data = new AddPatrolWaterBean();
        data.setPondId(((WaterPatrolActivity) getActivity()).getPondId());
        data.setPortable(1);
        data.setRecordTime(TimeUtills.ymdhmFormat.format(new Date()));
        List<AddPatrolWaterBean.DataArrayEntity> dataArray = Lists.newArrayList();
        for (TextView tv : sensorNameMap.keySet()) {
            String name = sensorNameMap.get(tv);
            // A view showing the R.string.why text counts as having no reading and is left out;
            // any other text is saved exactly as shown.
            if (!getString(R.string.why).equals(tv.getText().toString())) {
                AddPatrolWaterBean.DataArrayEntity entity = new AddPatrolWaterBean.DataArrayEntity();
                entity.setName(name);
                entity.setValue(tv.getText().toString());
                dataArray.add(entity);
            }
        }
        Location location = ((WaterPatrolActivity) getActivity()).getLocation();
        if (location!=null) {
            data.setLat(String.valueOf(location.getLatitude()));
            data.setLng(String.valueOf(location.getLongitude()));
        }
        data.setDataArray(dataArray);
        return data;
    }

    /**
     * With unsaved readings, back shows backDialog and consumes the event; otherwise reading stops
     * and BleFragment handles back.
     */
    @Override
    public boolean onBackPressed() {
        if (hasDataNoSave()) {
            backDialog();
            return true;
        } else {
            stopReadSensor();
            return super.onBackPressed();
        }

    }

    /**
     * 查询实时传感器数据（温度、溶氧、pH）
     */
    private void queryWaterDataFromBle() {
        // 3758096384L is 0xE0000000: the oxygen and pH bits noted above plus 0x80000000, the bit
        // notiy pairs with wendu. One request therefore asks for all three, and notiy tests
        // replies against the same mask.
        requestInstruction(3758096384L, 0L, null);
    }

    /**
     * 显示异常传感器数据
     */
    private void showAbnormalSensor() {
        // Puts all three value views into the "?" state at once, with zero rate and limits.
        rongyang.setSensorData("?",0,0,0);
        wendu.setSensorData("?",0,0,0);
        ph.setSensorData("?",0,0,0);
    }

    /**
     * 展示到UI
     */
    private void showSensorToUI(ReadSensor readSensor) {
        // Walks every result in the reply and ignores keys missing from OWPMapping. For status 0
        // the value is drawn with the key's rate and limits; for example, key 2 passes rate 2,
        // MIN_oxygen and MAX_oxygen to rongyang. For a nonzero status listed in getAbnormalMap2, a
        // toast shows the mapped text and the view shows "?". An unlisted nonzero status leaves
        // the view unchanged.
        HashMap<Integer, ReadSensor.Sensor> sensorMap = readSensor.getResults();
        if (sensorMap == null) return;
        for (Map.Entry<Integer, ReadSensor.Sensor> entry : sensorMap.entrySet()) {
            ReadSensor.Sensor sensor = entry.getValue();
            if (OWPMapping.containsKey(entry.getKey())) {
                if (sensor.getStatus() == 0) {
                    if (OWPRateMap.containsKey(entry.getKey())) {
                        int num = OWPRateMap.get(entry.getKey());
                        double min = OWPMINMap.get(entry.getKey());
                        double max = OWPMAXMap.get(entry.getKey());
                        OWPMapping.get(entry.getKey()).setSensorData(sensor.getValue(), num, min, max);
                    }
                } else {
                    if (SensorLimitValue.getAbnormalMap2().containsKey(sensor.getStatus())) {
                        // 异常提示
                        showToast(SensorLimitValue.getAbnormalMap2().get(sensor.getStatus()));
                        if (OWPRateMap.containsKey(entry.getKey())) {
                            // 异常UI
                            OWPMapping.get(entry.getKey()).setSensorData("?",0,0,0);
                        }
                    }
                }
                // 温度或溶氧变化时更新饱和度
                if (entry.getKey() == 1 || entry.getKey() ==2) {
                    // Saturation is recomputed from the texts of views 1 and 2 whenever either is
                    // reported, so it also sees a "?" text when one of them is in error.
                    saturabilityNum.setSaturability(OWPMapping.get(1).getText().toString(),OWPMapping.get(2).getText().toString());
                }

            }
        }
    }

    /**
     * The first call builds the chooser and wires its five calibration buttons to mClickLiostener;
     * later calls just show the same dialog.
     */
    public void calibrationDialogShow() {
        if (calibrationDialog == null) {
            calibrationDialog = DialogUtils.getCustomerDialog(getContext(), R.layout.dialog_calibration);
            TextView cal_cancel = (TextView) calibrationDialog.findViewById(R.id.cal_cancel);
            calibrationDialog.findViewById(R.id.cal_zero).setOnClickListener(mClickLiostener);
            calibrationDialog.findViewById(R.id.cal_sat).setOnClickListener(mClickLiostener);
            calibrationDialog.findViewById(R.id.cal_ph4).setOnClickListener(mClickLiostener);
            calibrationDialog.findViewById(R.id.cal_ph7).setOnClickListener(mClickLiostener);
            calibrationDialog.findViewById(R.id.cal_ph10).setOnClickListener(mClickLiostener);
            // The cancel button calls cancel rather than dismiss, which fires the cancel listener
            // below and restarts reading.
            cal_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calibrationDialog.cancel();
                }
            });
            calibrationDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // 关闭校准弹框后重新查询数据
                    queryWaterDataFromBle();
                }
            });
            calibrationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        calibrationDialog.show();
    }

    /**
     * 显示弹窗 盐度设置，校准
     */
    private void showMenuDialog() {
        // Reading is stopped while the menu is open. It starts again when the menu closes without a
        // choice, after a calibration cancel or reply, or when the fragment is shown again.
        stopReadSensor();
        // The menu and its listeners are built once and reused on later openings.
        if (menuDialog == null) {
            List<MenuBean> menuBeanList = new ArrayList<>();
            menuBeanList.add(new MenuBean(getString(R.string.salt_set), R.drawable.ic_nitrite));
            menuBeanList.add(new MenuBean(getString(R.string.calibration), R.mipmap.xiaozhuncalibration));
            menuDialog = new MenuDialog(getContext(), menuBeanList);
            menuDialog.setMenuClickListener(new MenuDialog.MenuClickListener() {
                @Override
                public void click(int position, Object o) {
                    // Both choices clear mPopupWindowHide so that closing the menu does not
                    // restart reading while the salt screen or the calibration chooser takes over.
                    switch (position) {
                        case 0:
                            // 盐度设置
                            mPopupWindowHide =  false;
                            ((WaterPatrolActivity)getActivity()).putSetSaltFragment();
                            break;
                        case 1:
                            // 校准
                            mPopupWindowHide =  false;
                            calibrationDialogShow();
                            break;
                    }
                }
            });
            menuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Restarts reading only when the menu closed without a choice, then resets the
                    // flag for the next opening.
                    if (mPopupWindowHide) {
                        queryWaterDataFromBle();
                    }
                    mPopupWindowHide = true;
                }
            });
        }
        menuDialog.show();
    }

    /**
     * True when at least one of the three value views holds text other than the R.string.why
     * string.
     */
    private boolean hasDataNoSave() {
        return !getString(R.string.why).equals(rongyang.getText().toString())
                || !getString(R.string.why).equals(wendu.getText().toString())
                || !getString(R.string.why).equals(ph.getText().toString());
    }

    /**
     * 校准确认弹出框
     */
    private void calibrationDialog(String msg, String str, final long config, final byte cmd) {
        // Each call makes a new confirmation dialog; the calibration command with this config and
        // step byte is sent only when its button is pressed.
        deterCalDialog = new AlarmTimeDialog(getContext(),msg, str);
        deterCalDialog.setButtonClickListener(new AlarmTimeDialog.ButtonClickListener() {
            @Override
            public void buttonClick() {
                sensorCalibration(config, cmd);
            }
        });
        deterCalDialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops reading. Showing again re-registers this fragment's BLE callback with the
        // host and queries at once, without the connection check that initBle makes.
        if (hidden) {
            stopReadSensor();
        } else {
            ((WaterPatrolActivity)getActivity()).setBleOpertionInterface(mBleOperationInterface);
            queryWaterDataFromBle();
        }
    }

    /**
     * BLE events from the host; each method returns at once while the fragment is not visible, so
     * a hidden fragment ignores them.
     */
    private BleOperationInterface mBleOperationInterface = new BleOperationInterface() {
        @Override
        public void connect() {
            if (!isVisible()) return;
            rightMore.setVisibility(View.VISIBLE);
            //查询设备电量
            requestElectricity();
        }

        @Override
        public void disConnect() {
            if (!isVisible()) return;
            rightMore.setVisibility(View.GONE);
            stopReadSensor();
            //关闭弹框
            if(menuDialog!=null&&menuDialog.isShowing()){
                // Clearing the flag first stops the menu's dismiss listener from querying a device
                // that has just disconnected.
                mPopupWindowHide =  false;
                menuDialog.dismiss();
            }
            if(calibrationDialog!=null&&calibrationDialog.isShowing()){
                calibrationDialog.dismiss();
            }
            if(deterCalDialog!=null&&deterCalDialog.isShowing()){
                deterCalDialog.dismiss();
            }
        }

        @Override
        public void notiy(PackageData data) {
            if (!isVisible()) return;
            // Replies are routed by command byte: 5 is parsed as a calibration result, 1 as sensor
            // readings, and 10 only triggers a new query; other commands are ignored.
            byte cmd = data.getCmd();
            if (cmd == 5) {
                // 校准结果
                queryWaterDataFromBle();
                ReadSensorCalibrate readSensorCalibrate = (ReadSensorCalibrate) data.parse();
                WaitingView.stopLoading();
                switch (readSensorCalibrate.getOper()) {
                    case 6:
                        // 校准成功
                        showToast(getString(R.string.calibration_succcess));
                        break;
                    case -122:
                        // 校准失败
                        showToast(getString(R.string.calibration_fail));
                        break;
                }
            }else if (cmd == 1) {
                //读取传感器返回数据
                ReadSensor readSensor = (ReadSensor) data.parse();
                Log.d("sensor",""+readSensor.getConfig());
                // A reply is used only if its config has at least one of the 0xE0000000 bits the
                // query asked for. With oper -125, a toast shows and a view is reset only when
                // config is exactly one bit: 0x40000000 resets rongyang, 0x80000000 wendu and
                // 0x20000000 ph. A combined config such as 0xE0000000 resets none of them. In
                // every -125 case, showSensorToUI is skipped.
                if ((readSensor.getConfig()& 0xe0000000L)>0){
                    if (-125==data.getOper()){
                        // 探头异常
                        showToast(getString(R.string.probe_error));
                        if (readSensor.getConfig()==1073741824L) {
                            rongyang.setSensorData("?",0,0,0);
                        } else if (readSensor.getConfig()==2147483648L) {
                            wendu.setSensorData("?",0,0,0);
                        } else if (readSensor.getConfig()==536870912L) {
                            ph.setSensorData("?",0,0,0);
                        }
                        return;
                    }
                    showSensorToUI(readSensor);
                }

            }else if (cmd == 10) {
                queryWaterDataFromBle();
            }
        }

    };
}
