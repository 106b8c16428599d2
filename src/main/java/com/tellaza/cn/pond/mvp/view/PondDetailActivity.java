/*
 * Hosts the pond detail screens in one container and holds the state its fragments read through
 * public getters. The pond is looked up in the app's memory cache by the "pondId" intent extra.
 * Either the detail fragment or the info form is shown first, depending on an intent flag. Unit
 * dictionaries are loaded from SQLite, and the fish list is cached once per app memory. getDetail
 * converts the cached pond's devices, sensors and equipment into PondDetailEvent objects.
 * Real-time broadcasts are forwarded to one registered listener; the receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import cn.qqtheme.framework.entity.Province;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.mvp.presenter.PerfectPondInfoPresenterImpl;
import com.tellaza.cn.pond.bean.event.PondDetailEvent;
import com.tellaza.cn.pond.bean.request.ChangePondRequest;
import com.tellaza.cn.pond.bean.response.DetailsBean;
import com.tellaza.cn.pond.bean.response.PondAllDetailResponse;
import com.tellaza.cn.pond.bean.response.PondDeviceListResponse;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.pond.mvp.presenter.QueryFishTypePresenterImpl;
import com.tellaza.cn.util.BroadcastUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.LogUtil;
import com.tellaza.cn.util.PondWaterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PondDetailActivity extends BaseActivity {
    /**
     * Intent extra key; when true, onCreate opens the info form instead of the detail list.
     */
    public static final String GOTO_PONDINFO = "goto_pondInfo";
    /**
     * Holds values that fragments set and read through the accessors below; nothing else in this
     * class reads them.
     */
    private SeasonResponse temporarySeason;
    private DetailsBean temporaryVarieties;

    private Handler mHandler;

    //根据池塘id（int类型）
    private PondInfoEvent pondDetail;

    /**
     * Each list is filled in onCreate from SQLite by dictionary type and returned as-is by its
     * getter.
     */
    private List<Dictionaries> guigeUomList;
    private List<Dictionaries> weightUomList;
    private List<Dictionaries> numUomList;
    private List<Dictionaries> priceUomList; //单价


    public SeasonResponse getTemporarySeason() {
        return temporarySeason;
    }

    public void setTemporarySeason(SeasonResponse temporarySeason) {
        this.temporarySeason = temporarySeason;
    }

    public DetailsBean getTemporaryVarieties() {
        return temporaryVarieties;
    }

    public void setTemporaryVarieties(DetailsBean temporaryVarieties) {
        this.temporaryVarieties = temporaryVarieties;
    }

    /**
     * Single listener; setting a new one replaces the old, and while it is null real-time
     * broadcasts are ignored.
     */
    private HaveDataShowInterface mHaveDataShowInterface;
    public void setHaveDataShowInterface(HaveDataShowInterface haveDataShowInterface) {
        mHaveDataShowInterface = haveDataShowInterface;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pond_info);

        // Registered before anything else in onCreate and matched by unregisterReceiver in
        // onDestroy.
        initBroadcast();

        // A missing extra gives -1; the cache lookup may then leave pondDetail null, which the
        // getters below handle.
        int pondId = getIntent().getIntExtra("pondId", -1);
        pondDetail = BaseApp.getBaseApp().getMemoryData().getPondDeatail(pondId);
        if (getGotoPondInfo()) {
            putPondInfoFragment(true); //跳转池塘信息填写
        } else {
            putPondDetailFragment(); //跳转池塘列表
        }
        //计量单位
        guigeUomList = DaoUtils.queryDicFromSqliteByType(DaoUtils.SPEC_UOM);
        weightUomList = DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_WEIGHT_UOM);
        numUomList = DaoUtils.queryDicFromSqliteByType(DaoUtils.QUANTITY_UOM);
        //单价单位
        priceUomList = DaoUtils.queryDicFromSqliteByType(DaoUtils.UNIT_PRICE_UOM);
        //缓存鱼类---一次缓存即可
        queryFishType();
    }
    //获取池塘id (无池塘时为-1)
    public Integer getPondId() {
        // Unboxes the cached id; for example, with no pond loaded, PondInfoFragment and
        // AnalysisReportFragment receive -1.
        return pondDetail != null ? pondDetail.getId().intValue() : -1;
    }
    //是否直接跳转到 PondInfoFragment 填写养殖池塘运维信息
    public boolean getGotoPondInfo() {
        // Defaults to false, so callers that do not set the flag get the detail list.
        return getIntent().getBooleanExtra(GOTO_PONDINFO, false);
    }
    //从 intent 获取 deviceId
    public Integer getDeviceId_2(){
        return getIntent().getIntExtra("deviceId", -1);
    }
    //池塘详情 的池塘名称
    public String getPondName() {
        // Returns a single space rather than null when no pond is loaded.
        return pondDetail != null ? pondDetail.getName() : " ";
    }
    //是否存在未结束的养殖季
    public boolean isFraming() {
        // Stops at the first season without an end date; a null pond or a null season list gives
        // false.
        boolean result = false;
        if (pondDetail != null && pondDetail.getSeasons() != null) {
            for (SeasonResponse p : pondDetail.getSeasons()) {
                //endDate 为空表示仍在养殖
                if (p.getEndDate() == null) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
    private void putPondDetailFragment() {
        putFragment(R.id.fl_pond_info_container, PondDetailFragment.newInstance());
    }
    public void putPondInfoFragment(boolean expired) {
        // The expired flag is only passed through to the new fragment.
        putFragment(R.id.fl_pond_info_container, PondInfoFragment.newInstance(getPondId(),expired));
    }
    public void putAnalysisReportFragment() {
        putFragment(R.id.fl_pond_info_container,
                AnalysisReportFragment.newInstance(getPondId(),getPondName()));
    }
    //缓存 鱼类
    private void queryFishType() {
        // On success the list is saved into the app memory cache; errors and timeouts are shown as
        // toasts.
        httpGetPresenter = new QueryFishTypePresenterImpl(new IHttpGetPresenter.IFishTypePCallback() {
            @Override
            public void onSuccess(ArrayList<Province> list) {
                BaseApp.getBaseApp().getMemoryData().saveFishList(list);
            }

            @Override
            public void onError(String res) {
                showToast(res);
            }



            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        // The request is sent only while the cached list is null or empty, so later opens reuse
        // the cache; the presenter is still created each time.
        if (BaseApp.getBaseApp().getMemoryData().getFishList() == null
                || BaseApp.getBaseApp().getMemoryData().getFishList().isEmpty()) {
            httpGetPresenter.requestData(this.getClass().getName(), PondDetailActivity.this, new HashMap<>());
        }
    }
    //保存池塘信息
    public void savePondInfo(final BaseFragment fragment, ChangePondRequest request) {
        httpPostPresenter = new PerfectPondInfoPresenterImpl(new IHttpPostPresenter.ICreatePondPCallback() {
            @Override
            public void onSuccess() {
                // Re-reads the pond from the memory cache by the current id so the getters return
                // the saved values.
                pondDetail = BaseApp.getBaseApp().getMemoryData().getPondDeatail(getPondId());//更新池塘池塘本地 PondDetail 信息
                // Popping the back stack after state has been saved raises an
                // IllegalStateException, so the form stays open in that case.
                if (!fragment.isStateSaved()) {//仅当 onSaveInstanceState 之前才回退
                    getSupportFragmentManager().popBackStack();//子页面回退
                }
            }
            @Override
            public void onError(String str) {
                showToast(str);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        httpPostPresenter.requestData(this.getClass().getName(), PondDetailActivity.this, request);
    }
    //获取池塘信息内容
    public PondInfoEvent getPondDetail() {
        // Never returns null; when no pond is loaded it returns a new empty event without storing
        // it.
        return pondDetail == null ? new PondInfoEvent() : pondDetail;
    }
    public void setPondDetail(PondInfoEvent pondInfoEvent) {
        pondDetail = pondInfoEvent;
    }

    /**
     * Rebuilds the whole list from the memory cache on every call and also refreshes pondDetail.
     * For each device, sensor pumps and air pumps are added per sensor first, followed by the
     * device's own equipment. For example, one sensor with 2 pumps and 1 air pump plus 3
     * equipments gives an equipList of 6 in that order and a waterList of 1.
     */
    public List<PondDetailEvent> getDetail() {
        //更新最新数据
        pondDetail = BaseApp.getBaseApp().getMemoryData().getPondDeatail(getPondId());
        List<PondDetailEvent> list1 = new ArrayList<>();
        if (pondDetail == null || pondDetail.getDevices() == null || pondDetail.getDevices().isEmpty()) {
            //无设备时返回空列表
        } else {
            for (PondAllDetailResponse.DeviceResponse deviceResponse : pondDetail.getDevices()) {
                PondDetailEvent pondDetailEvent = new PondDetailEvent();
                pondDetailEvent.setDeviceId(deviceResponse.getId());
                pondDetailEvent.setDeviceName(deviceResponse.getName());
                pondDetailEvent.setStatus(deviceResponse.getStatus());
                pondDetailEvent.setTime(deviceResponse.getTime());
                pondDetailEvent.setChannelSize(deviceResponse.getChannelSize());
                pondDetailEvent.setExpired(deviceResponse.isExpired());
                pondDetailEvent.setHasAirBlow(deviceResponse.isHasAirBlow());
                pondDetailEvent.setHasProbe(deviceResponse.isHasProbe());
                pondDetailEvent.setHasPump(deviceResponse.isHasPump());
                pondDetailEvent.setHasRelay(deviceResponse.isHasRelay());
                pondDetailEvent.setLease(deviceResponse.isLease());

                //每个盒子下的设备列表
                List<PondDetailEvent.EquipmentEvent> equipList = Lists.newArrayList();
                if (deviceResponse.getSensors() != null && !deviceResponse.getSensors().isEmpty()) {
                    List<PondDetailEvent.WaterListEvent> waterLists = Lists.newArrayList();
                    for (PondAllDetailResponse.SensorResponse waterListBean : deviceResponse.getSensors()) {
                        PondDetailEvent.WaterListEvent waterListEvent = new PondDetailEvent.WaterListEvent();
                        waterListEvent.setProbeId(waterListBean.getProbeId());
                        waterListEvent.setTime(waterListBean.getTime());
                        waterListEvent.setDeviceId(deviceResponse.getId());
                        waterListEvent.setStatus(deviceResponse.getStatus());
                        List<PondDeviceListResponse.WaterParameterBean> waterDataList =
                                PondWaterUtils.handWaterData(waterListBean);
                        // The water data is only set when the parsed list is non-empty; otherwise
                        // the event keeps its default.
                        if (!waterDataList.isEmpty()) {
                            waterListEvent.setWaterDataList(waterDataList);
                        }
                        waterLists.add(waterListEvent);

                        // 解析 sensor 下的推水泵和增氧泵
                        if (waterListBean.getPump()!= null &&!waterListBean.getPump().isEmpty()) {
                            for (PondAllDetailResponse.PumpResponse waterActuatorsBeanList :waterListBean.getPump()) {
                                PondDetailEvent.EquipmentEvent equipmentBean = new PondDetailEvent.EquipmentEvent();
                                equipmentBean.setName(waterActuatorsBeanList.getName());
                                equipmentBean.setTime(waterActuatorsBeanList.getTime());
                                equipmentBean.setDeviceStatus(deviceResponse.getStatus());
                                equipmentBean.setDeviceId(deviceResponse.getId());
                                equipmentBean.setStatus(waterActuatorsBeanList.getStatus());
                                equipmentBean.setChannel(waterActuatorsBeanList.getChannel());
                                equipmentBean.setProbeId(waterListBean.getProbeId());
                                equipmentBean.setOnButton(true);
                                equipList.add(equipmentBean);
                            }
                        }

                        // Air pump entries get no channel and are told apart only by the equipment
                        // type string set below.
                        if (waterListBean.getAirPump()!= null &&!waterListBean.getAirPump().isEmpty()) {

                            for (PondAllDetailResponse.AirPumpResponse waterActuatorsBeanList : waterListBean.getAirPump()) {
                                PondDetailEvent.EquipmentEvent equipmentBean = new PondDetailEvent.EquipmentEvent();
                                equipmentBean.setName(waterActuatorsBeanList.getName());
                                equipmentBean.setTime(waterActuatorsBeanList.getTime());
                                equipmentBean.setDeviceStatus(deviceResponse.getStatus());
                                equipmentBean.setDeviceId(deviceResponse.getId());
                                equipmentBean.setStatus(waterActuatorsBeanList.getStatus());
                                equipmentBean.setProbeId(waterListBean.getProbeId());
                                equipmentBean.setEquipmentType("airPumb");
                                equipmentBean.setOnButton(true);
                                equipList.add(equipmentBean);
                            }
                        }
                    }

                    // Set only when the device has sensors; otherwise waterList is left at the
                    // event's default.
                    pondDetailEvent.setWaterList(waterLists);
                }

                if (deviceResponse.getEquipments() != null && !deviceResponse.getEquipments().isEmpty()) {
                    for (PondAllDetailResponse.EquipmentResponse equipment : deviceResponse.getEquipments()) {
                        PondDetailEvent.EquipmentEvent equipment1 = new PondDetailEvent.EquipmentEvent();
                        equipment1.setDeviceId(deviceResponse.getId());
                        //设备(device) 的在线状态
                        equipment1.setDeviceStatus(deviceResponse.getStatus());
                        equipment1.setStatus(equipment.getStatus());
                        equipment1.setTime(equipment.getTime());
                        equipment1.setEquipmentType(equipment.getEquipmentType());
                        equipment1.setRemarks(equipment.getRemarks());
                        equipment1.setName(equipment.getName());
                        equipment1.setChannel(equipment.getChannel());
                        equipment1.setControlJob(equipment.getControlJob());
                        equipment1.setControlLimit(equipment.getControlLimit());
                        equipment1.setEquipmentId(equipment.getEquipmentId());
                        equipment1.setProbeId(equipment.getProbeId());
                        equipment1.setTip(equipment.getTip());
                        // Unlike the sensor pumps above, these entries copy their own onButton
                        // flag from the response.
                        equipment1.setOnButton(equipment.isOnButton());
                        equipList.add(equipment1);
                    }
                }

                pondDetailEvent.setEquipList(equipList);
                list1.add(pondDetailEvent);
            }

        }
        return list1;

    }


    public List<Dictionaries> getGuigeUomList() {
        return guigeUomList;
    }

    public List<Dictionaries> getWeightUomList() {
        return weightUomList;
    }

    public List<Dictionaries> getNumUomList() {
        return numUomList;
    }

    public List<Dictionaries> getPriceUomList() {
        return priceUomList;
    }


    private void initBroadcast(){
        // The filter comes from BroadcastUtils, and onReceive below only acts on four of its
        // actions.
        registerReceiver(mRealTimeReceiver, BroadcastUtils.makeRealTimeIntentFilter());
    }
    @Override
    protected void onDestroy() {
        LogUtil.i("onDestroy");
        // Unregistered before super.onDestroy, pairing the registration in initBroadcast.
        unregisterReceiver(mRealTimeReceiver);
        super.onDestroy();
    }

    /**
     * All four recognised actions trigger the same listener refresh; any other action is ignored.
     */
    private BroadcastReceiver mRealTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.zy.ACTION_REAL_TIME_ONLINE".equals(action)) {
                if(mHaveDataShowInterface!=null){
                    mHaveDataShowInterface.showRealTimeDataToUi();
                }
            } else if ("com.zy.ACTION_REAL_TIME_SENSOR".equals(action)) {
                if(mHaveDataShowInterface!=null){
                    mHaveDataShowInterface.showRealTimeDataToUi();
                }
            }

            //推泵 增氧泵
            else if ("com.zy.ACTION_REAL_TIME_RELAY".equals(action)) {
                //控制
                if(mHaveDataShowInterface!=null){
                    mHaveDataShowInterface.showRealTimeDataToUi();
                }
            } else if ("com.zy.ACTION_REAL_TIME_PUMP".equals(action)) {

                if(mHaveDataShowInterface!=null){
                    mHaveDataShowInterface.showRealTimeDataToUi();
                }
            }


        }
    };

    // global font scale
    @Override
    public Resources getResources() {
        // On every call the configuration is reset to defaults and the app's font scale is
        // applied, so text size follows the app setting instead of the system one.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = BaseApp.getBaseApp().getFontScale();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Implemented by fragments that redraw when real-time data broadcasts arrive.
     */
    public interface HaveDataShowInterface {
        void showRealTimeDataToUi();
    }
}
