/*
 * Screen that registers a new device by its serial code. The code field (prefilled from the
 * launching intent), an optional pond picked from the cached pond list and, once a location fix
 * has arrived, its latitude and longitude are packed into one request and posted through the
 * add-device presenter. Location starts in onCreate after the fine-location permission check. The
 * first fix with nonzero latitude is kept in a field that the save action reads later, so saving
 * before a fix arrives sends no coordinates. On success it broadcasts the new device, then either
 * finishes or, for a device with a relay, offers to open the configuration screen.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.dialog.Common2Dialog;
import com.tellaza.cn.equipment.adapter.PondListAdapter;
import com.tellaza.cn.equipment.bean.response.AddDeviceResponse;
import com.tellaza.cn.equipment.mvp.presenter.AddEquipmentPresenterImpl;
import com.tellaza.cn.mine.mvp.RouteOverlay.LocationUtils;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.KeyboardUtils;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddEquipActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.ll_asset_title_group)
    LinearLayout assetGroup;
    @BindView(R.id.et_equipCode)
    EditText mEquipCodeEt;
    @BindView(R.id.lv_assetList)
    ListView mListView;

    /**
     * Backs the pond list; the pond selected in it, if any, becomes the new device's pond on save.
     */
    private PondListAdapter pondAdapter;
    //定位工具类
    private LocationUtils locationUtils;
    //定位信息
    private AMapLocation aMapLocation;
    /**
     * Only fine location is requested; the same array feeds the check, the request and the
     * permission callbacks.
     */
    private static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    @OnClick({R.id.action_ok})
    public void onViewClicked(View view) {
        // Taps that the throttle helper reports as a fast double click are ignored before any
        // request is built.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.action_ok:
                addEquip();
                KeyboardUtils.hideKeyboard(this, mEquipCodeEt);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_epuip);
        initView();
    }

    private void initView() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.add_equip));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);
        List<PondCheckList> pond = BaseApp.getBaseApp().getMemoryData().getPondList();
        pondAdapter = new PondListAdapter(this, pond);
        mListView.setAdapter(pondAdapter);
        // With no cached ponds the pond header group is removed from the layout; the device can
        // still be added without a pond.
        if (pond.isEmpty()) {
            assetGroup.setVisibility(View.GONE);
        } else {
            assetGroup.setVisibility(View.VISIBLE);
        }
        // A code passed in the launch intent prefills the field, and the cursor goes to its end so
        // typing continues after it.
        String code = getIntent().getStringExtra("code");
        mEquipCodeEt.setText(TextUtils.isEmpty(code) ? "" : code);
        mEquipCodeEt.setSelection(mEquipCodeEt.getText().length());
        KeyboardUtils.showKeyboard(this, mEquipCodeEt);

        locationUtils = LocationUtils.getInstance();
        //监听接口
        locationUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation1) {
                // A fix with zero latitude counts as no fix, and location keeps running. The first
                // other fix is kept and location is then stopped and torn down, so later movement
                // never updates it.
                if (aMapLocation1 != null && aMapLocation1.getLatitude() != 0) {
                    aMapLocation = aMapLocation1;
                    locationUtils.stopLocation();
                    locationUtils.destroyLocation();
                }
            }
        });
        // Before Android 6.0 permissions are granted at install, so location starts at once; from
        // 6.0 on it waits for the runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            locationPermission();
        } else {
            locationUtils.startLocation();
        }
    }

    private void locationPermission() {
        if (EasyPermissions.hasPermissions(this, LOCATION_PERMISSION)) {
            locationUtils.startLocation();
        } else {
            // Request code 11 must match the check in onPermissionsGranted, which starts location
            // once the user grants.
            EasyPermissions.requestPermissions(this, "添加设备需要获取位置权限，具体用途如下：\n" +
                    "1. 获取设备安装位置信息\n" +
                    "2. 用于售后维护时的设备定位\n" +
                    "3. 记录设备所在区域信息\n" +
                    "\n" +
                    "请授权位置权限以继续添加设备", 11, LOCATION_PERMISSION);
        }
    }

    /**
     * Reached only after a successful add of a device with a relay. Confirming opens the
     * configuration screen with the device parcelled under "device" in a bundle stored under
     * "sensor_config". Cancelling just closes this screen, so either choice ends it.
     */
    private void showGoToConfigDialog(Device device){
        Common2Dialog  dialog = Common2Dialog.newInstance(getString(R.string.title_goto_canal), getString(R.string.message_goto_canal), getString(R.string.ok_goto_canal), getString(R.string.cancel_finish), this);
        dialog.setButtonClickListener(new Common2Dialog.ButtonClickListener() {
            @Override
            public void buttonClick() {
                Intent intent = new Intent(AddEquipActivity.this, EquipmentConfigActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("device", device);
                intent.putExtra("sensor_config", bundle);
                startActivity(intent);
                finish();
            }
        });
        dialog.setCancelClickListener(new Common2Dialog.CancelClickListener() {
            @Override
            public void CancelClick() {
                finish();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Builds the add request from the current screen state; an empty code stops here with a toast
     * and sends nothing. Pond and coordinates are each optional: a code with no pond selected and
     * no fix yet sends only the serial.
     */
    private void addEquip() {
        String sn = mEquipCodeEt.getText().toString();
        PondCheckList pond = pondAdapter.getSelectedPond();
        if (TextUtils.isEmpty(sn)) {
            showToast("请输入设备编码");
            return;
        }
        AddDeviceResponse device = new AddDeviceResponse();
        if (pond != null) {
            device.setPondId(pond.getId());
        }
        if (aMapLocation != null) {
            device.setLat(String.valueOf(aMapLocation.getLatitude()));
            device.setLng(String.valueOf(aMapLocation.getLongitude()));
        }
        device.setSn(sn);
        // On success, the add-equip broadcast tells other receivers about the new device. It
        // carries the pond id (null when no pond was picked), the code and whether the device has
        // a probe.
        httpPostPresenter = new AddEquipmentPresenterImpl(new IHttpPostPresenter.addDeviceResponsePCallback() {
            @Override
            public void onSuccess(Device deviceInfo) {
                Intent intent = new Intent("com.zy.ui.ACTION_ADD_EQUIP");
                intent.putExtra("pondId", device.getPondId());
                intent.putExtra("sn", sn);
                intent.putExtra("hasProbe", deviceInfo.isHasProbe());
                BaseApp.getBaseApp().sendBroadcast(intent);
                if (deviceInfo.isHasRelay()) {
                    showGoToConfigDialog(deviceInfo);
                } else {
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                // Errors and timeouts only show a toast, leaving the screen and its input in place
                // for another try.
                showToast(message);
            }

            @Override
            public void onTimeout(String message) {
                showToast(message);
            }
        });
        httpPostPresenter.requestData(this.getClass().getName(), this, device);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the location request uses code 11, so results for any other code are ignored.
        if (requestCode == 11) {
            locationUtils.startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After an ordinary denial nothing happens here, and the device can still be saved without
        // coordinates. Only a permanent denial leads to the settings prompt, since the system will
        // no longer ask.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("手动授权")
                    .setRationale("请前往“设置”-> “应用管理” -> “" + getString(R.string.app_name) + "” ->“权限”里授权定位所需权限").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears location down here as well, for the case where no usable fix arrived and the
        // listener never did it.
        locationUtils.destroyLocation();
    }
}
