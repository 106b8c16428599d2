/*
 * Shows one feeding machine's details for the device id passed in the launching intent. On create
 * it registers a real-time broadcast receiver, wires click listeners and requests the device
 * detail through a presenter. The loaded DeviceStatusResponse is kept in entity and shared by
 * later steps: broadcasts copy the equipment status into it from in-memory device data, the start
 * button reads it to pick a duration dialog, a warning dialog or a direct switch request, and the
 * switch result redraws the start icon from it. Other taps refresh the weight reading, send a
 * reset request, open a help page or open the feeding list.
 */
package com.tellaza.cn.pond.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.umeng.socialize.utils.ContextUtil;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseURLWebViewActivity;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.dialog.AlarmDialog;
import com.tellaza.cn.dialog.SetFeedSwitchTimeDialog;
import com.tellaza.cn.dialog.SetSwitchTimeDialog;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.DeviceStatusResponse;
import com.tellaza.cn.patrol.bean.response.WeightInfoBean;
import com.tellaza.cn.patrol.mvp.presenter.GetWeighDetailPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.GetWeighInfoPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.OpenDevicePresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.ResetDetailPresenterImpl;
import com.tellaza.cn.pond.adapter.FeedingAdapter;
import com.tellaza.cn.util.BroadcastUtils;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.LogUtil;
import com.tellaza.cn.util.ToastUtils;

/**
 * 主要功能：投料机详情界面
 */
public class FeedingMachineActivity extends BaseActivity
        implements View.OnClickListener {
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.iv_start)
    ImageView ivStart;

    @BindView(R.id.tv1)
    AppCompatTextView tvRefer;


    @BindView(R.id.tv_weight)
    AppCompatTextView tvWeight;
    @BindView(R.id.bg_error)
    LinearLayout bgError;

    /**
     * Null until the first detail response arrives, and replaced on every later successful detail
     * request; handlers check it for null before use.
     */
    private DeviceStatusResponse entity;
    /**
     * Kept as a field because openDevice reuses it to reload the whole detail after a failed or
     * timed-out switch request.
     */
    private GetWeighDetailPresenterImpl httpGetPresenter;
    private ResetDetailPresenterImpl httpGetPresenterSet;
    /**
     * Recreated on each openDevice call.
     */
    private OpenDevicePresenterImpl httpGetPresenter1;
    /**
     * Holds -1 when the intent carries no id; the weight-refresh and reset taps then send nothing.
     */
    private int deviceId;
    /**
     * Copied from each detail response; the feeding-list tap reads these values from entity
     * instead.
     */
    private int channel, isOxygenSensor;

    /**
     * 实时数据广播接收器
     */
    private  BroadcastReceiver mRealTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both the online and the relay broadcast trigger the same refresh, which reads app
            // memory data and sends no network request.
            if("com.zy.ACTION_REAL_TIME_ONLINE".equals(action)){
                updateDeviceStatus();
            }else if("com.zy.ACTION_REAL_TIME_RELAY".equals(action)){
                updateDeviceStatus();
            }
        }
    };
    /**
     * 更新设备状态
     */
    private void updateDeviceStatus() {
            // Looks the device up in app memory data; the method does nothing if the device, its
            // equipment list or entity is missing, so broadcasts before the first load are
            // ignored.
            Device currentDevice = BaseApp.getBaseApp().getMemoryData().getDeviceById(deviceId);
            if (null != currentDevice && null != currentDevice.getEquipments() && null != entity) {
                Log.i("hjc", "设备ID>>>" + currentDevice.getDeviceId());
                for (FarmingEquipment e : currentDevice.getEquipments()) {
                    // Equipment is matched by channel; the loop does not stop at a match, so if
                    // several share the channel the last one decides the status and icon.
                    if (e.getChannel() == entity.getEquipment().getChannel()) {
                        String status = e.getStatus();
                        Log.i("hjc", "设备状态>>>" + status);
                        entity.getEquipment().setStatus(status);
                        entity.getEquipment().setOnButton(e.isOnButton());
                        // For example status "ON" passes false and shows the focus icon, while
                        // "OFF" or "UNKNOW" passes true.
                        setBtnState(status.equals("OFF") || status.equals("UNKNOW"));

                    }
                }
            }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initListen and initData look views up by id.
        setContentView(R.layout.activity_feeding_machine);
        // Registered before the detail request, so broadcasts can arrive early; updateDeviceStatus
        // skips them until entity is set.
        initBroadcast();
        initListen();
        initData();

    }

    private void initBroadcast() {
        registerReceiver(mRealTimeReceiver,
                BroadcastUtils.makeRealTimeIntentFilter());
    }
    @Override
    protected void onDestroy() {
        LogUtil.i("onDestroy");
        // 注销广播接收器
        unregisterReceiver(mRealTimeReceiver);

        super.onDestroy();
    }
    private void initData() {
        deviceId = getIntent().getIntExtra("deviceId", -1);

        httpGetPresenter = new GetWeighDetailPresenterImpl(new IHttpPostPresenter.IWeightCallback() {
            @Override
            public void onSuccess(BResponse<DeviceStatusResponse> response) {
                // Runs for the first load and for each reload requested by openDevice, so entity
                // always mirrors the latest server answer.
                entity = response.getResult();

                if (entity != null) {
                    TextView toolbarTitle = findViewById(R.id.tv_toolbar_title1);
                    TextView tvTodayFeed = findViewById(R.id.tv_today_feed);
                    setBtnState(entity.getEquipment().getStatus().equals("OFF") || entity.getEquipment().getStatus().equals("UNKNOW"));
                    if (entity.getTodayFeed() != null) {
                        tvTodayFeed.setText(entity.getTodayFeed() + "千克");
                    }
                    channel = entity.getEquipment().getChannel();
                    isOxygenSensor = entity.getIsOxygenSensor();
                    toolbarTitle.setText(entity.getEquipment().getName());
                    RecyclerView rvRemarks = findViewById(R.id.rv_remark);
                    // A weighStatus of 1 shows the fault text in the fault colour; any other value
                    // shows the current weight in black with a kilogram suffix.
                    if (entity.getWeighStatus() == 1) {
                        tvWeight.setTextColor(getResources().getColor(R.color.asset_fault_color));
                        tvWeight.setText("故障");
                    } else {
                        tvWeight.setTextColor(getResources().getColor(R.color.black));
                        tvWeight.setText(entity.getCurrentWeigh() + "千克");
                    }
                    rvRemarks.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                    // With an empty or null feeding list no adapter is set and the list stays
                    // blank.
                    if (entity.getFeedingList() != null && !entity.getFeedingList().isEmpty())
                        rvRemarks.setAdapter(new FeedingAdapter(getBaseContext(), entity.getFeedingList()));
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onTimeout(String msg) {

            }
        });
        // The class name is passed as a tag along with this activity and the id read above, which
        // may be -1.
        httpGetPresenter.requestData(this.getClass().getName(), this, deviceId);

    }
    /**
     * A true argument, given when the status is OFF or UNKNOW, shows ic_open_state; false shows
     * ic_open_focus.
     */
    private void setBtnState(boolean isOpen ) {
        ImageView ivLogo = findViewById(R.id.iv_start);
        ivLogo.setImageResource(isOpen ? R.drawable.ic_open_state : R.mipmap.ic_open_focus);

    }

    private void initListen() {
        findViewById(R.id.ll_right).setOnClickListener(this);
        findViewById(R.id.iv_start).setOnClickListener(this);
        findViewById(R.id.tv_qupi).setOnClickListener(this);
        findViewById(R.id.tl_close).setOnClickListener(this);
        tvRefer.setOnClickListener(this);
        bgError.setOnClickListener(this);
    }

    private void showSetSwitchTimeDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String dialogTag = SetSwitchTimeDialog.class.getName();
        // The same tag is used to look the dialog up and to show it, so a later tap re-shows the
        // existing fragment instead of adding a second one.
        Fragment dialogFragment = fragmentManager.findFragmentByTag(dialogTag);
        if (dialogFragment != null) {
            FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
            mFragTransaction.show(dialogFragment);
            mFragTransaction.commit();
        } else {
            SetFeedSwitchTimeDialog setSwitchTimeDialog = new SetFeedSwitchTimeDialog("请选择开启时长", 0, 0);
            // Without this listener a chosen time would never reach openDevice.
            setSwitchTimeDialog.setSelecteListener(mSelecteTime);
            setSwitchTimeDialog.show(fragmentManager, dialogTag);
        }
    }

    private SetFeedSwitchTimeDialog.OnSelectTimeClickListener mSelecteTime = new SetFeedSwitchTimeDialog.OnSelectTimeClickListener() {
        @Override
        public void selectedTime(int time) {

            if (entity != null) {
                // The chosen time is stored on the equipment object because openDevice sends that
                // object, so the duration travels with the request.
                entity.getEquipment().duration = time;
                openDevice();
            }
        }

        @Override
        public void error(String errorMsg) {
            showToast(errorMsg);
        }
    };
    /**
     * The same request both opens and closes; the server acts on the equipment as sent, and the
     * presenter flips the local status as it sends the request.
     */
    private void openDevice() {
        Log.i("hjc", "开启状态>>>" + entity.getEquipment().getStatus());

        httpGetPresenter1 = new OpenDevicePresenterImpl(new IHttpPostPresenter.IDeviceCallback() {
            @Override
            public void onSuccess(BResponse<Object> response) {
                ToastUtils.show(response.getMessage());
                // The icon is redrawn from the equipment status held locally, not from the
                // response body.
                setBtnState(entity.getEquipment().getStatus().equals("OFF") || entity.getEquipment().getStatus().equals("UNKNOW"));

            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                // On failure the whole detail is reloaded, so entity and the icon return to what
                // the server reports.
                httpGetPresenter.requestData(FeedingMachineActivity.this.getClass().getName(), FeedingMachineActivity.this, deviceId);
            }

            @Override
            public void onTimeout(String msg) {
                ToastUtils.show(msg);
                httpGetPresenter.requestData(FeedingMachineActivity.this.getClass().getName(), FeedingMachineActivity.this, deviceId);
            }
        });
        // Sends the equipment object itself, with its current duration, using the application
        // context from ContextUtil.
        httpGetPresenter1.requestData(this.getClass().getName(), ContextUtil.getContext(), entity.getEquipment());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bg_error:{
                // Opens the feeding machine help page in the shared web view activity, passing
                // path and title extras.
                Intent intent = new Intent(ContextUtil.getContext(), BaseURLWebViewActivity.class);
                intent.putExtra("path", "https://help.example/resources/help/feed/index.html");
                Log.i("hjc", "https://help.example/resources/help/feed/index.html");
                intent.putExtra("title", "投料机使用说明和注意事项");
                startActivity(intent);
                break;
            }

            case R.id.tv1: {
                if (deviceId != -1) {
                    // Refreshes only the weight line, using the same fault rule as the first load
                    // but showing the server-formatted weighStr.
                    GetWeighInfoPresenterImpl sethttpGetPresenter = new GetWeighInfoPresenterImpl(new IHttpPostPresenter.IWeightInfoCallback() {
                        @Override
                        public void onSuccess(BResponse<WeightInfoBean> response) {
                            WeightInfoBean result = response.getResult();
                            if (result != null) {
                                if (result.weighStatus == 1) {
                                    FeedingMachineActivity.this.tvWeight.setTextColor(FeedingMachineActivity.this.getResources().getColor(R.color.asset_fault_color));
                                    FeedingMachineActivity.this.tvWeight.setText("故障");
                                } else {
                                    FeedingMachineActivity.this.tvWeight.setTextColor(FeedingMachineActivity.this.getResources().getColor(R.color.black));
                                    FeedingMachineActivity.this.tvWeight.setText(result.weighStr);
                                }
                            }
                        }

                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onTimeout(String msg) {

                        }

                    });
                    sethttpGetPresenter.requestData(this.getClass().getName(), this, deviceId);

                }
            }
            break;
            case R.id.tl_close: {
                finish();
            }
            break;
            case R.id.tv_qupi: {
                if (deviceId != -1) {
                    // Only a successful reset shows feedback; errors and timeouts are silent.
                    httpGetPresenterSet = new ResetDetailPresenterImpl(new IHttpPostPresenter.IDeviceCallback() {

                        @Override
                        public void onSuccess(BResponse<Object> response) {
                            ToastUtils.show(response.getMessage());
                        }

                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onTimeout(String msg) {

                        }

                    });
                    httpGetPresenterSet.requestData(this.getClass().getName(), this, deviceId);

                }
            }
            break;
            case R.id.iv_start: {
                if (entity != null) {
                    //按钮双击长时间
                    if (ButtonClickUtils.isFastDoubleClick(view.getId(), 5000)) {
                        ToastUtils.show("请勿重复点击");
                        return;
                    }
                    DeviceStatusResponse.Equipment equipment = entity.getEquipment();
                    // When switching is allowed, OFF asks for a duration first, UNKNOW only warns,
                    // and any other status sends the switch request at once; when it is not
                    // allowed a protection warning is shown.
                    if (equipment.isOnButton()) {
                        if (equipment.getStatus().equals("OFF")) {
                            showSetSwitchTimeDialog();
                        } else if (equipment.getStatus().equals("UNKNOW")) {//未知状态不能操作开关
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            AlarmDialog infoDialog = AlarmDialog.newInstance("", "设备状态未知");
                            ft.add(infoDialog, infoDialog.getTag());
                            // commitAllowingStateLoss lets the dialog be added even if the
                            // activity state has already been saved.
                            ft.show(infoDialog).commitAllowingStateLoss();
                        } else {//关闭设备
                            entity.getEquipment().duration = 1;//设置默认时长
                            openDevice();
                        }
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        AlarmDialog infoDialog = AlarmDialog.newInstance("", "保护状态下养殖设备不能开启，请检查后重启设备!");
                        ft.add(infoDialog, infoDialog.getTag());
                        ft.show(infoDialog).commitAllowingStateLoss();
                    }
                }
            }
            break;
            case R.id.ll_right: {
                if (entity != null) {
                    // Passes the id and, from the loaded entity, the oxygen-sensor flag and
                    // channel, which is why the tap needs entity to be set.
                    Intent intent = new Intent(FeedingMachineActivity.this, FeedingListActivity.class);
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("isOxygenSensor", entity.getIsOxygenSensor());
                    intent.putExtra("channel", entity.getEquipment().getChannel());
                    startActivity(intent);
                }
            }
            break;
        }
    }
}
