/*
 * Shows the detail screen for one device and lets the user act on it. init wires the host
 * activity's listener and builds the timing and smart sub-views, then asks the server for the
 * device's detail. On success, getDataToShow reads the device from the app-wide memory data by the
 * host's device id and fills the labels, the sensor list, the channel list and the sub-views. The
 * toolbar button opens a menu whose entries depend on the relay and probe flags, and the two
 * config screens it opens trigger a redraw when they return OK. Sensor calibration runs through a
 * chain of a list dialog, a confirm dialog and a POST, while a channel's kW is edited through an
 * edit dialog and a POST that updates the row on success.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.DeviceSensor;
import com.tellaza.cn.bean.event.DeviceVersion;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.AlarmTimeDialog;
import com.tellaza.cn.dialog.CommonEditDialog;
import com.tellaza.cn.dialog.CustomerCalibrationDialog;
import com.tellaza.cn.dialog.MenuDialog;
import com.tellaza.cn.dialog.bean.MenuBean;
import com.tellaza.cn.equipment.adapter.EquipDetailPassAdapter;
import com.tellaza.cn.equipment.adapter.EquipDetailSensorAdapter;
import com.tellaza.cn.equipment.bean.event.SensorCalibration;
import com.tellaza.cn.equipment.bean.event.SensorCalibrationEvent;
import com.tellaza.cn.equipment.bean.request.SetEquipKwRequest;
import com.tellaza.cn.equipment.bean.response.AlertResponse;
import com.tellaza.cn.equipment.mvp.dialog.ShowChannelDialog;
import com.tellaza.cn.equipment.mvp.presenter.EquipResetPresenterImpl;
import com.tellaza.cn.equipment.mvp.presenter.GetEquipDetailPresenterImpl;
import com.tellaza.cn.equipment.mvp.presenter.SensorCalibrationPresenterImpl;
import com.tellaza.cn.equipment.mvp.presenter.SetUpKwPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.SensorLimitValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * httpGetPresenter and httpPostPresenter are assigned below but not declared in this class, so
 * they are inherited from BaseFragment or above. Each request method overwrites httpPostPresenter
 * with a new presenter.
 */
public class EquipDetailFragment extends BaseFragment {

    @BindView(R.id.ll_sensor)
    LinearLayout mLLSensor;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_more)
    ImageView rightMore;
    @BindView(R.id.action_ok)
    TextView tvOk;
    @BindView(R.id.sv_view)
    ScrollView mScrollView;
    @BindView(R.id.sensor_list)
    MyListView mSensorLview;
    @BindView(R.id.pass_list)
    MyListView mPassLview;
    @BindView(R.id.ll_pass_group)
    LinearLayout mPassGroup;
    @BindView(R.id.layout_timing)
    LinearLayout mLayoutTiming;
    @BindView(R.id.layout_smart)
    LinearLayout mLayoutSmart;

    @BindView(R.id.tv_equip_type)
    TextView tvEquipType;
    @BindView(R.id.tv_equip_pn)
    TextView tvPn;
    @BindView(R.id.tv_equip_sn)
    TextView tvSn;
    @BindView(R.id.tv_software_version)
    TextView tvSoftwareVersion;
    @BindView(R.id.tv_firmware_version)
    TextView tvFirmwareVersion;
    @BindView(R.id.tv_eupip_sim)
    TextView tvSim;
    @BindView(R.id.tv_salinity_set)
    TextView tvSaltValue;
    @BindView(R.id.layout_salt)
    LinearLayout saltLayout;
    @BindView(R.id.salt_title)
    TextView tvSaltTitle;

    @BindView(R.id.layout_alart)
    LinearLayout alartLayout;
    @BindView(R.id.alert_names)
    TextView alertNames;

    @BindView(R.id.tv_eupip_status)
    TextView tvEupipStatus;
    @BindView(R.id.tv_pond_name)
    TextView tvPondName;
    @BindView(R.id.tv_equip_id)
    TextView tvEquipId;
    @BindView(R.id.tv_water_alarm)
    TextView tvWaterAlarm;

    /**
     * Compared with the device type to choose the label prefix for the id text: the wired-probe
     * string for a match and the wired-box string otherwise.
     */
    public static final String WIRED_PROBE_EQUIP_TYPE = "WIRED_PROBE";

    /**
     * Holds the most recent calibration confirm dialog, which is replaced each time
     * calibrationDialog runs.
     */
    private AlarmTimeDialog deterCalDialog;

    private TimingView mTimingView;
    private EquipDetailPassAdapter equipAdapter;
    private EquipDetailSensorAdapter sensorAdapter;
    private SmartView mSmartView;
    /**
     * Channel rows in the pass adapter report their FarmingEquipment here, which opens the kW edit
     * dialog for that channel.
     */
    private EquipDetailPassAdapter.OnItemClickListener clickListener = this::showSetUpKwDialog;
    /**
     * Assigned in init; getDataToShow calls setSpecialEquipment on it, so getDataToShow must not
     * run before init.
     */
    private EquipDetailActivity.MyListener myListener;
    /**
     * Refreshed from memory data on every getDataToShow and null before the first call.
     * equipOperation returns early while it is null, and the list and dialog listeners read it
     * when they fire.
     */
    private Device device;

    /**
     * The arguments Bundle stays empty because the device id comes from the host activity through
     * getAssetId, not from arguments.
     */
    public static EquipDetailFragment newInstance() {
        EquipDetailFragment fragment = new EquipDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // The listener is the host activity's, also after the screen was restored.
        myListener = ((EquipDetailActivity) getActivity()).getMyListener();
        // initView must run before the request because a successful response calls getDataToShow,
        // which uses mTimingView and mSmartView created there.
        initView();
        //禁止多指触摸事件拆分
        mSensorLview.setMotionEventSplittingEnabled(false);
        queryEquipDetailFromService();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called after a successful detail request, when the fragment is unhidden, and after an OK
     * result from either config screen. It reads the device from memory data rather than from the
     * response, and it builds new adapters each time it runs.
     */
    public void getDataToShow() {
        device = BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId());
        myListener.setSpecialEquipment(device);

        tvEquipType.setText(device.disEquipTypeName());
        tvPn.setText(device.dispPnCode());
        tvSn.setText(device.dispSnCode());

        DeviceVersion version = device.getVersion();
        // With no version info the labels show only their captions, and the salinity text is left
        // as it was, since it is set only in the other branch.
        if (version == null) {
            tvSoftwareVersion.setText("硬件版本：");
            tvFirmwareVersion.setText("固件版本：");
        } else {
            tvSoftwareVersion.setText(version.disHardVersion());
            tvFirmwareVersion.setText(version.disFirmVersion());
            tvSaltValue.setText(version.disSalinityValue());
        }

        showWaterAlartUi(device.getAlerts());

        if (device.getSimInfoApi() != null) {
            tvSim.setVisibility(View.VISIBLE);
            // The operator and ICCID are joined with no separator after the caption.
            tvSim.setText("sim卡信息：" + device.getSimInfoApi().getOperator() + device.getSimInfoApi().getIccid());
        } else {
            tvSim.setVisibility(View.GONE);
        }
        tvEupipStatus.setText(device.dispStatus());
        tvPondName.setText(getPondName(device.getPondId()));
        String equipId = "";
        if (WIRED_PROBE_EQUIP_TYPE.equals(device.getDeviceType())) {
            equipId = getString(R.string.wired_probe_id_txt) + device.getId();
        } else {
            equipId = getString(R.string.wired_box_id_txt) + device.getId();
        }
        tvEquipId.setText(equipId);
        // The sensor and channel sections are switched on here only when the device reports a
        // probe or a relay; this method never hides them again.
        if (device.isHasProbe()) {
            mLLSensor.setVisibility(View.VISIBLE);
            sensorAdapter = new EquipDetailSensorAdapter(getContext(), device.getSensors());
            sensorAdapter.setOnItemClickListener(mItemClickListener);
            mSensorLview.setAdapter(sensorAdapter);
        }
        if (device.isHasRelay()) {
            equipAdapter = new EquipDetailPassAdapter(getContext(), device.getEquipments());
            equipAdapter.setOnItemClickListener(clickListener);
            mPassLview.setAdapter(equipAdapter);
            showTimingSmart(device);
        }

        if (device.isHasProbe() && device.isHasRelay()) {//当时传感器和设备同时存在即为控制器
            mLayoutSmart.setVisibility(View.VISIBLE);
            // The smart view is only filled for devices with both a probe and relays, after the
            // timing view has been filled in the relay branch above.
            mSmartView.showDataToUi(device.getSmartLimits());
        }
    }

    /**
     * Depends on equipAdapter having just been created for this device. The channel group is
     * hidden when the device has no channels, while the timing layout is shown in either case.
     */
    private void showTimingSmart(Device device) {
        if (equipAdapter.getCount() != 0) {
            mPassGroup.setVisibility(View.VISIBLE);
        } else {
            mPassGroup.setVisibility(View.GONE);
        }
        mLayoutTiming.setVisibility(View.VISIBLE);
        mTimingView.showDataToUi(device.getJobs());
    }

    /**
     * Only the first alert entry is read. It is shown only for devices with a probe, and the salt
     * layout appears for any probe device even when the alert list is empty.
     */
    private void showWaterAlartUi(List<AlertResponse> list) {
        if (list != null && !list.isEmpty() && device.isHasProbe()) {
            alartLayout.setVisibility(View.VISIBLE);
            AlertResponse response = list.get(0);
            String names = "";
            if (response.getOxygen() != null && response.getOxygen().isEnable()) {
                names += "溶氧、";
            }
            if (response.getTemperature() != null && response.getTemperature().isEnable()) {
                names += "温度、";
            }
            if (response.getPh() != null && response.getPh().isEnable()) {
                names += "pH、";
            }
            if (response.getChlorophyll() != null && response.getChlorophyll().isEnable()) {
                names += "叶绿素A、";
            }
            // Drops the trailing separator: with oxygen and pH enabled, names builds as "溶氧、pH、"
            // and becomes "溶氧、pH". With nothing enabled it stays empty, and the alert row is still
            // made visible with blank text.
            names = names.endsWith("、")?names.substring(0,names.length()-1):names;

            alertNames.setText(names);
        }

        if (device.isHasProbe()){
            saltLayout.setVisibility(View.VISIBLE);
        }
    }

    private void queryEquipDetailFromService() {
        httpGetPresenter = new GetEquipDetailPresenterImpl(new IHttpPostPresenter.IDeviceResponsePCallback() {

            @Override
            public void onSuccess() {
                // The response can arrive after the fragment has left its activity, and
                // getDataToShow needs the activity for the device id, the listener and its
                // strings.
                if (getActivity() == null) {
                    return;
                }
                getDataToShow();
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
        Map<String, String> params = new HashMap<>();
        // The server expects the device id as a string parameter named deviceId.
        params.put("deviceId", String.valueOf(getAssetId()));
        httpGetPresenter.requestData(getTag(), getContext(), params);
    }

    private void initView() {
        initToolBar(mToolbar, false, "");
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(getString(R.string.menu));
        // Keeps the detail screen starting at the top.
        mScrollView.smoothScrollTo(0, 0);
        title.setText(getAssetName());
        mTimingView = new TimingView(getContext(), mLayoutTiming, this);
        mSmartView = new SmartView(getContext(), mLayoutSmart, this);
        // Tapping a channel row opens its channel dialog. The position indexes
        // device.getEquipments(), the same list the pass adapter was built from, so this needs
        // getDataToShow to have set device.
        mPassLview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShowChannelDialog showChannelDialog = new ShowChannelDialog(getContext(),device.getEquipments().get(position));
                showChannelDialog.show();
            }
        });
    }


    /**
     * The dialog's tag is its class name, which is how an earlier instance is looked up. The step
     * the user picks goes to mSelecteListener, which starts the confirm-dialog stage.
     */
    private void showCalibrationDialog(String name, List<SensorCalibration> data) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(CustomerCalibrationDialog.class.getName());
        if (fragment != null) {
            transaction.remove(fragment);
        }

        CustomerCalibrationDialog undergroundTimeDialog = new CustomerCalibrationDialog(data, name);
        undergroundTimeDialog.setSelecteListener(mSelecteListener);
        undergroundTimeDialog.show(getFragmentManager(), CustomerCalibrationDialog.class.getName());
    }

    /**
     * 设备操作
     */
    private void equipOperation(){
        EquipDetailActivity activity= (EquipDetailActivity) getActivity();
        if (device == null) {
            return;
        }
        // Entries are added in a fixed order: reset always, then environment for relays, sensor
        // config for probes and channel config for relays. A probe-only device gets two entries:
        // reset and sensor config.
        List<MenuBean> menuList=new ArrayList<>();
        menuList.add(new MenuBean(getString(R.string.equip_reset_menu),R.mipmap.shebeichongqi));
        if (device.isHasRelay()){
            menuList.add(new MenuBean(getString(R.string.equip_hj_menu),R.mipmap.icon_huanjing));
        }
        if (device.isHasProbe()){
            menuList.add(new MenuBean(getString(R.string.equip_confect_cgq_menu),R.mipmap.shebeipeizhi));
        }
        if (device.isHasRelay()){
            menuList.add(new MenuBean(getString(R.string.equip_confect_td_menu),R.mipmap.menu_channel));
        }
        MenuDialog menuDialog=new MenuDialog(getContext(),menuList);
        menuDialog.setMenuClickListener(new MenuDialog.MenuClickListener() {
            @Override
            public void click(int position, Object anything) {
                // The entry is matched by its name, not its position, because positions shift with
                // which entries were added.
                MenuBean menu=menuList.get(position);
                if (getString(R.string.equip_reset_menu).equals(menu.getMenuName())){
                    resetEquip();
                }else if (getString(R.string.equip_hj_menu).equals(menu.getMenuName())){
                    // The environment screen receives the device id as a string extra and returns
                    // no result.
                    Intent intent=new Intent(getActivity(), EquipEnvironmentActivity.class);
                    intent.putExtra("deviceId",device.getDeviceId().toString());
                    startActivity(intent);
                }else if (getString(R.string.equip_confect_cgq_menu).equals(menu.getMenuName())){
                    Intent intent = new Intent(getActivity(), SensorConfigActivity.class);
                    Bundle bundle = new Bundle();
                    // Both config screens receive the whole device as a Parcelable inside a Bundle
                    // stored under the same extra key, and they differ only in activity and
                    // request code.
                    bundle.putParcelable("device",device);
                    intent.putExtra("sensor_config",bundle);
                    startActivityForResult(intent, REQUEST_CODE_SENSOR);
                }else if (getString(R.string.equip_confect_td_menu).equals(menu.getMenuName())){
                    Intent intent = new Intent(getActivity(), EquipmentConfigActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("device",device);
                    intent.putExtra("sensor_config",bundle);
                    startActivityForResult(intent, REQUEST_CODE_CHANNEL);
                }
            }
        });
        menuDialog.show();
    }

    /**
     * Sends a restart request for the current device id and reports the outcome only through a
     * toast; the screen is not redrawn.
     */
    private void resetEquip(){
        httpPostPresenter = new EquipResetPresenterImpl(new IHttpPostPresenter.IResetEquipPCallback() {
            @Override
            public void onSuccess() {
                showToast("重启成功");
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
        httpPostPresenter.requestData(getTag(), getContext(),String.valueOf( getAssetId()));
    }

    /**
     * Nothing is sent until the user confirms. The confirm button passes the chosen step's sensor
     * type and calibration type on to calibrationSensor.
     */
    private void calibrationDialog(String title,String msg,SensorCalibration sensor) {
        deterCalDialog = new AlarmTimeDialog(getContext(),title,msg);
        deterCalDialog.setButtonClickListener(new AlarmTimeDialog.ButtonClickListener() {
            @Override
            public void buttonClick() {
                calibrationSensor(sensor.getSensorType(),sensor.getType());
            }
        });
        deterCalDialog.show();
    }

    private void showSetUpKwDialog(FarmingEquipment item){
        // A kW of exactly zero opens the field empty; otherwise the current value is shown, for
        // example 1.5 appears as "1.5".
        CommonEditDialog editDialog=new CommonEditDialog(getContext(),2,item.getKw()==0D?"":String.valueOf( item.getKw()));
        editDialog.setStringTitle(getString(R.string.text_set_up_kw));
        editDialog.setButtonClickListener(value -> setUpKw(item,value));
        editDialog.show();
    }

    private void setUpKw(FarmingEquipment item,String msg){
        // The entered text is parsed with Double.valueOf before any request is built, so it must
        // be numeric text.
        SetEquipKwRequest setEquipKwRequest=new SetEquipKwRequest(item.getDeviceId(),item.getChannel(),Double.valueOf(msg));
        httpPostPresenter=new SetUpKwPresenterImpl(new IHttpPostPresenter.IDeviceSetUpKWPCallback() {
            @Override
            public void onSuccess() {
                showToast("设置成功");
                // The local row is changed only after the server accepts it, and then the list is
                // redrawn from the changed item.
                item.setKw(Double.valueOf(msg));
                equipAdapter.notifyDataSetChanged();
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
        httpPostPresenter.requestData(getTag(),getContext(),setEquipKwRequest);
    }

    /**
     * Builds a calibration event for the current device, with the sensor type on the event and the
     * calibration type in its nested CalibrateReq. A success or failure is only toasted.
     */
    private void calibrationSensor(String sensorType,int type) {
        httpPostPresenter = new SensorCalibrationPresenterImpl(new IHttpPostPresenter.ICalibrationSensorPCallback() {
            @Override
            public void onSuccess() {
                showToast("校准成功");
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
        SensorCalibrationEvent event = new SensorCalibrationEvent();
        event.setProbeId(1);
        event.setDeviceId(getAssetId());
        event.setSensorType(sensorType);
        SensorCalibrationEvent.CalibrateReq calibrateReq = new SensorCalibrationEvent.CalibrateReq();

        calibrateReq.setType(type);
        calibrateReq.setParams(0);
        event.setCalibrateReq(calibrateReq);

        httpPostPresenter.requestData(getTag(), getContext(), event);
    }

    /**
     * Receives the step picked in the calibration list dialog and routes it to the matching
     * confirm text.
     */
    private CustomerCalibrationDialog.SelecteListener mSelecteListener = new CustomerCalibrationDialog.SelecteListener() {
        @Override
        public void selecte(SensorCalibration sensor) {
            switchMessage(sensor);
        }
    };

    /**
     * The step is matched by its display name, which comes from SensorLimitValue's lists. Any name
     * outside these four cases opens no confirm dialog.
     */
    private void switchMessage(SensorCalibration sensor){
        switch (sensor.getName()){
            case "pH7" :
                calibrationDialog(getString(R.string.determine_calibration_ph7),getString(R.string.calibration_ph7),sensor);
                break;
            case "pH10" :
                calibrationDialog(getString(R.string.determine_calibration_ph10),getString(R.string.calibration_ph10),sensor);
                break;
            case "零溶氧" :
                calibrationDialog(getString(R.string.determine_calibration_oxy1),getString(R.string.calibration_ox0),sensor);
                break;
            case "饱和溶氧" :
                calibrationDialog(getString(R.string.determine_calibration_oxy2),getString(R.string.calibration_ox),sensor);
                break;
        }
    }

    /**
     * Two distinct codes identify which config screen returned, and onActivityResult redraws after
     * an OK from either one.
     */
    private final int REQUEST_CODE_SENSOR = 555;
    private final int REQUEST_CODE_CHANNEL = 556;

    private EquipDetailSensorAdapter.OnItemClickListener mItemClickListener = new EquipDetailSensorAdapter.OnItemClickListener() {

        @Override
        public void onCalibration(DeviceSensor sensor) {
            // Sensor types other than oxygen and pH keep this empty list, so tapping calibration
            // on them does nothing.
            List<SensorCalibration> sensorCalibrations = Lists.newArrayList();
            String sensorName = "";
            if ("OXY_SENSOR".equals(sensor.getSensorType())) {
                sensorCalibrations = SensorLimitValue.getOxyMap();
                sensorName = "溶氧校准";
            } else if ("PH_SENSOR".equals(sensor.getSensorType())) {
                sensorCalibrations = SensorLimitValue.getPhMap();
                sensorName = "PH校准";
            }

            if (!sensorCalibrations.isEmpty()){
                showCalibrationDialog(sensorName, sensorCalibrations);
            }
        }
    };

    /**
     * Returns an empty string both for a null pond id and for an id missing from the cached pond
     * map.
     */
    private String getPondName(Integer pondId) {
        if (pondId == null) {
            return "";
        }
        if (BaseApp.getBaseApp().getMemoryData().getPondMap().containsKey(pondId)) {
            return BaseApp.getBaseApp().getMemoryData().getPondMap().get(pondId).getName();
        }
        return "";
    }

    @OnClick({R.id.action_ok, R.id.layout_salt, R.id.layout_pond,R.id.layout_alart})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the utility's short window are ignored, which
        // stops a menu or a fragment from opening twice.
        if(ButtonClickUtils.isFastDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.action_ok:
                equipOperation();
                break;
            case R.id.layout_salt:
                // The salinity screen is seeded with the currently displayed caption and value
                // text rather than with fields from the device.
                String currentSaltValue = tvSaltValue.getText().toString();
                String currentText = tvSaltTitle.getText().toString();
                ((EquipDetailActivity)getActivity()).putSetSalinityFragment(currentText,currentSaltValue);
                break;
            case R.id.layout_pond:
                ((EquipDetailActivity)getActivity()).putChoosePondFragment();
                break;
            case R.id.layout_alart:
                ((EquipDetailActivity)getActivity()).putWaterAlertFragment();
                break;

        }
    }


    /**
     * Looks up the cached device by id and assumes it is present in memory data when initView
     * runs.
     */
    private String getAssetName() {
        return BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId()).getName();
    }

    /**
     * Returns 0 while the fragment is detached from its activity; otherwise the id comes from the
     * host activity.
     */
    public Integer getAssetId() {
        if(getActivity()==null) {
            return 0;
        }
        return ((EquipDetailActivity) getActivity()).getDeviceId_2();
    }

    private String getDeviceType() {
        return BaseApp.getBaseApp().getMemoryData().getDeviceById(getAssetId()).getDeviceType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_equipment_detail;
    }

    /**
     * Redraws from memory data each time the fragment becomes visible again, so changes stored
     * there while it was hidden are shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            getDataToShow();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the host activity and returns true, so the back press is consumed here.
        getActivity().finish();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unrelated request codes leave the screen as it is.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_SENSOR || requestCode==REQUEST_CODE_CHANNEL)) {
            getDataToShow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
