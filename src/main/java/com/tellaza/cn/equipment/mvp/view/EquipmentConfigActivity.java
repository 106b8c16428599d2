/*
 * Edits which equipment is attached to each channel of a device and saves the result. initView
 * takes the device from the "sensor_config" bundle extra and builds passList with one entry per
 * channel, reusing the device's existing equipment where a channel matches. It then binds that
 * list to the adapter. Tapping a row opens ChannelDialog for that entry. Saving posts only the
 * entries that have an equipment type. On success the activity sets RESULT_OK, then either offers
 * to open alert configuration or finishes.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.FarmingEquipment;
import com.tellaza.cn.databinding.ActivityEquipmentConfigBinding;
import com.tellaza.cn.dialog.Common2Dialog;
import com.tellaza.cn.equipment.adapter.ChannelAdapter;
import com.tellaza.cn.equipment.bean.request.ConfectDeviceRequest;
import com.tellaza.cn.equipment.mvp.dialog.ChannelDialog;
import com.tellaza.cn.equipment.mvp.presenter.SaveChannelConfigImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.mvp.view.DeviceAlertActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EquipmentConfigActivity extends BaseActivity {
    ActivityEquipmentConfigBinding binding;
    private Device device;
    /**
     * The adapter wraps passList directly, so entries changed in place appear after
     * notifyDataSetChanged.
     */
    private ChannelAdapter adapter;
    private List<FarmingEquipment> passList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_equipment_config);
        initView();
    }

    /**
     * 跳转通道弹窗页面
     *
     * @param equipment
     */
    private void showDialog(FarmingEquipment equipment) {
        // The dialog receives the passList element itself plus the device, and the ok callback
        // refreshes the list so any change to that entry is drawn.
        ChannelDialog channelDialog = new ChannelDialog(this, equipment, device);
        channelDialog.setOnClickLister(new ChannelDialog.OnClickLister() {
            @Override
            public void okClick() {
                adapter.notifyDataSetChanged();
            }
        });
        channelDialog.show();
    }


    private void initView() {
        // device is read only from this bundle. initPassagewayList then dereferences it, so the
        // extra must be present.
        Bundle args = getIntent().getBundleExtra("sensor_config");
        if (args != null) {
            device = args.getParcelable("device");
        }

        binding.toolbar.tvToolbarTitle.setText(getString(R.string.equip_confect_td_menu));
        binding.toolbar.actionOk.setText("保存");
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        // Must run before the adapter is built, because it is what creates passList.
        initPassagewayList();
        adapter = new ChannelAdapter(this, passList);
        binding.passagewayList.setAdapter(adapter);
        binding.passagewayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight to the list index, since passList holds exactly one entry
                // per channel in channel order.
                showDialog(passList.get(position));
            }
        });


    }

    /**
     * 保存设备管理
     *
     * @param device
     */
    private void channelConfig(ConfectDeviceRequest device) {
        httpPostPresenter = new SaveChannelConfigImpl(new IHttpPostPresenter.NormalCallback<Device>() {
            @Override
            public void onSuccess(Device device) {
                ToastUtils.show("通道配置成功");
                // The result is set before either branch, so the caller sees RESULT_OK whether the
                // user goes to alert setup or not.
                setResult(RESULT_OK);
                if (device.isEnableConfig()) {
                    showConfigDialog();
                } else {
                    finish();
                }
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        httpPostPresenter.requestData(this.getClass().getName(), this, device);
    }


    /**
     * 获取配置的设备通道
     */
    private void initPassagewayList() {
        // Builds a fresh list on each call. Each channel from 1 to getChannelSize gets a
        // placeholder entry, which is replaced when an existing equipment has that channel number.
        passList = new ArrayList<>();
        List<FarmingEquipment> equipments = device.getEquipments();
        for (int i = 1; i <= device.getChannelSize(); i++) {
            FarmingEquipment fe = new FarmingEquipment(i);
            // Channel 5 gets power type 1 by default on its placeholder.
            if (i == 5) {
                fe.setPowerType(1);
            }
            passList.add(fe);
            if (equipments != null) {
                for (FarmingEquipment equipment : equipments) {
                    if (equipment.getChannel() == i) {
                        // The placeholder just added is the last element, at index i-1, so
                        // removing it and appending the match keeps channel order. Example: with 3
                        // channels and existing equipment on channel 2, the list becomes
                        // [placeholder 1, equipment 2, placeholder 3].
                        passList.remove(i - 1);
                        // A matched channel-5 equipment gets power type 1 only when its advanced
                        // setting is 0; otherwise its own power type is kept.
                        if (i == 5 && equipment.getAdvancedSetting() == 0) {
                            equipment.setPowerType(1);
                        }
                        passList.add(equipment);
                        // Only the first equipment found for a channel is used; later duplicates
                        // with the same channel are ignored.
                        break;
                    }
                }
            }

        }
    }

    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        // Returns early when the helper reports a fast repeat for this view id, so one tap on save
        // sends one request.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.action_ok:
                saveData();
                break;
        }
    }

    /**
     * 保存
     */
    private void saveData() {
        List<FarmingEquipment> equlist = new ArrayList<>();
        ConfectDeviceRequest cd = new ConfectDeviceRequest();
        cd.setId(device.getDeviceId());
        for (FarmingEquipment equipment : passList) {
            // Entries whose equipment type is null or empty are left out, so channels with nothing
            // assigned are not sent.
            if (!TextUtils.isEmpty(equipment.getEquipmentType())) {
                equlist.add(equipment);
            }
        }
        cd.setEquipments(equlist);
        channelConfig(cd);
    }

    /**
     * 是否前往设备告警配置
     */
    private void showConfigDialog() {
        Common2Dialog dialog = Common2Dialog.newInstance(getString(R.string.title_go_device_alert), getString(R.string.message_go_device_alert), null, this);
        dialog.setButtonClickListener(new Common2Dialog.ButtonClickListener() {
            @Override
            public void buttonClick() {
                // The activity finishes first and then starts the alert screen with the same
                // deviceId, so back from that screen does not return here.
                finish();
                Intent intent = new Intent(EquipmentConfigActivity.this, DeviceAlertActivity.class);
                intent.putExtra("deviceId", device.getDeviceId());
                startActivity(intent);
            }
        });
        dialog.setCancelClickListener(new Common2Dialog.CancelClickListener() {
            @Override
            public void CancelClick() {
                finish();
            }
        });
        dialog.show();
        // Applied after show, so tapping outside the dialog cannot close it without going through
        // one of the two listeners, both of which finish the activity.
        dialog.setCanceledOnTouchOutside(false);
    }
}
