/*
 * Shows the user's devices in a pull-to-refresh list, with a flipping banner for expiry messages
 * and a toolbar action that scans a code to add a device. Refreshes come from a pull, from two
 * broadcasts, and from coming back to a page opened here; the fetch itself runs through
 * MainActivity, which reports back through getDataToShow or noNetShow. Three flags carry state
 * between callbacks: onCreateViewed blocks view access until init has run, isManualRefresh tells
 * the callbacks to stop the refresh animation, and isNewCreate set to false makes the next
 * onResume reload. Adding a device goes through a camera permission check, then
 * ActivityScanerCode, whose "code" result opens AddEquipActivity.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qrcode.activity.ActivityScanerCode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.dialog.Common2Dialog;
import com.tellaza.cn.dialog.CommonDialog;
import com.tellaza.cn.equipment.adapter.EquipListAdapter;
import com.tellaza.cn.equipment.customview.DeleteDialogFragment;
import com.tellaza.cn.equipment.mvp.presenter.DeleteEquipPresenterImpl;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.pay.NewRenewalListActivity;
import com.tellaza.cn.pay.UpSimMessageInterface;
import com.tellaza.cn.pay.bean.ExpiredMsgBean;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentFragment extends BaseFragment implements UpSimMessageInterface {

    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightAdd;
    @BindView(R.id.no_equip)
    TextView noEquip;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created in initView over the datas list, so it is null until init has run; later lists
     * arrive through setDatas.
     */
    private EquipListAdapter equipAdapter;
    /**
     * Starting list handed to the adapter; it stays empty until getDataToShow supplies the merged
     * device list.
     */
    private List<Device> datas = new ArrayList<>();
    //是否为下拉刷新，刷新完成后需要结束刷新动画
    private boolean isManualRefresh = false;
    //不同页面返回时，如果子设备的状态为删除掉线等状态，需要重新刷新该页面
    private boolean isNewCreate = true;
    //onCreateViewed默认为false;
    //init后=true;
    private boolean onCreateViewed = false;
    private LocalBroadcastManager localBroadcastManager; // 声明一个LocalBroadcastManager实例
    /**
     * Registered on the LocalBroadcastManager, so it only hears the payment-success action sent
     * inside this app's process.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Registered directly on the Context rather than the local manager, so it must be unregistered
     * the same way in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver1;
    private IntentFilter intentFilter = new IntentFilter();
    private IntentFilter intentFilter1 = new IntentFilter();

    /**
     * Request code for the scanner activity; onActivityResult only acts on results carrying this
     * code.
     */
    public static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Request code for the camera permission dialog, matched again in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CAMERA = 2817;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_equipment;
    }

    public static EquipmentFragment newInstance() {
        EquipmentFragment equipFragment = new EquipmentFragment();
        return equipFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext()); // 获取LocalBroadcastManager实例
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 处理广播
                if ("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS".equals(intent.getAction())) {
                    // autoRefresh runs the OnRefreshListener set in init, so a payment success
                    // reloads devices and expiry data through MainActivity, just like a pull.
                    refreshLayout.autoRefresh();
                }
            }
        };
        broadcastReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 处理广播
                if ("com.zy.ui.ACTION_REFRESH_EQUIP_MAIN".equals(intent.getAction())) {
                    refreshLayout.autoRefresh();
                }
            }
        };
        intentFilter.addAction("com.zy.ui.ACTION_REFRESH_PAY_SUCCESS");

        intentFilter1.addAction("com.zy.ui.ACTION_REFRESH_EQUIP_MAIN");

        // Each receiver is registered with a different registrar, and onDestroy mirrors that
        // pairing; swapping them would leave one receiver registered.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);

        getContext().registerReceiver(broadcastReceiver1, intentFilter1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        getContext().unregisterReceiver(broadcastReceiver1);

    }

    @Override
    protected void init() {
        // Set before initView because initView calls upSimMessage, which does nothing while this
        // flag is false.
        onCreateViewed = true;
        initView();
        // Load-more is off because the whole device list comes back in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks this refresh so that getDataToShow or noNetShow stops the animation once
                // MainActivity answers; autoRefresh also goes through here, so the first load sets
                // it too.
                isManualRefresh = true;
                ((MainActivity) getActivity()).queryAllDeviceDetail();
                ((MainActivity) getActivity()).expired();
            }
        });
        // The first load uses the same listener path as a pull, so there is no separate initial
        // request.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.equipment_text));
        rightAdd.setText(getString(R.string.add_equip));
        rightAdd.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts over the shared datas list; getDataToShow later hands it the merged
        // list from memory.
        equipAdapter = new EquipListAdapter(getContext(), datas);
        mRecyclerView.setAdapter(equipAdapter);
        //初始改界面时候，代表可以去获取没有来得及消费的的逾期信息，
        upSimMessage(((MainActivity) getActivity()).getExpiredMsgBean());
        equipAdapter.setItemClickListener(new EquipListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Device device) {
                // Set before leaving for another page, so onResume reloads the list on return in
                // case the device was changed there.
                isNewCreate = false;
                // An expired device opens a pay-fee dialog whose button goes to the renewal list
                // instead of the detail page.
                if (device.isExpired()) {
                    CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.string_device_expired), null, getString(R.string.string_pay_fees), getContext());
                    commonDialog.setButtonClickListener(new CommonDialog.ButtonClickListener() {
                        @Override
                        public void buttonClick() {
                            getContext().startActivity(new Intent(getContext(), NewRenewalListActivity.class));
                        }
                    });
                    commonDialog.show();
                } else {
                    Intent intent = new Intent(getContext(), EquipDetailActivity.class);
                    // The detail page is keyed by both the pond id and the device id.
                    intent.putExtra("pondId", device.getPondId());
                    intent.putExtra("deviceId", device.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDeleteClick(Integer position, String deviceName, Integer deviceId) {
                // The position is ignored; deletion always waits for the confirmation dialog.
                deleteEquipDialogShow(deviceName, deviceId);
            }
        });
        // Stops touches from splitting across two rows, so two items can't be tapped at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        // Starts cycling the banner's children (tv1 and tv2).
        vf.startFlipping();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when an item click or add has set the flag to false, then resets it so
        // ordinary resumes don't reload.
        if (!isNewCreate) {
            getDataToShow();
            isNewCreate = true;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, it redraws from the in-memory
        // cache; no network request is made here.
        if (!hidden) {
            getDataToShow();
        }
    }

    /**
     * Called by MainActivity once device data arrives. A null or empty list shows the empty-state
     * text. Otherwise the adapter is updated, and any manual refresh animation is ended. Data that
     * arrives before the views exist is left to init's own load.
     */
    public void getDataToShow() {
        if (!onCreateViewed) return;
        // Reads the merged device list from the app's memory cache, not from the network.
        List<Device> data = BaseApp.getBaseApp().getMemoryData().mergeDataForEquipMain();
        // On an empty result only visibility changes, so the adapter keeps whatever list it held
        // before.
        if (data == null || data.isEmpty()) {
            noEquip.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            equipAdapter.setDatas(data);
            mRecyclerView.setVisibility(View.VISIBLE);
            noEquip.setVisibility(View.GONE);

        }
        // Stops the animation only for refreshes the listener started; the flag is cleared so a
        // later push from MainActivity doesn't call finishRefresh again.
        if (isManualRefresh) {
            refreshLayout.finishRefresh();
            isManualRefresh = false;
        }
    }

    public void noNetShow() {
        // finishRefresh(false) ends the animation as failed, and clearing the flag keeps a later
        // getDataToShow from finishing it a second time.
        refreshLayout.finishRefresh(false);
        isManualRefresh = false;
    }


    private void deleteEquip(int id) {
        // On success, MainActivity is asked to query pond devices again, the device is dropped
        // from the memory cache, and the list is redrawn from that cache right away; errors and
        // timeouts only show a toast.
        httpDeletePresenter = new DeleteEquipPresenterImpl(new IHttpDeletePresenter.IDeleteEquipCallback() {
            @Override
            public void onSuccess(String data) {
                ((MainActivity) getActivity()).queryAllPondDevice();
                BaseApp.getBaseApp().getMemoryData().deleteDevice(id);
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
        Map<String, String> paramsMap = new HashMap<>();
        // The server gets the device id as a string parameter; the request is tagged with this
        // fragment's tag.
        paramsMap.put("deviceId", String.valueOf(id));
        httpDeletePresenter.requestData(getTag(), getContext(), paramsMap);
    }

    private void deleteEquipDialogShow(String deviceName, Integer deviceId) {
        // The prompt is a fixed question followed by the device name; deletion only starts from
        // the dialog's delete callback.
        DeleteDialogFragment deleteDialogFragment = DeleteDialogFragment.newInstance("是否删除" + deviceName);
        deleteDialogFragment.deleteItem(new DeleteDialogFragment.OnDialogItemClick() {
            @Override
            public void onDeleteItem() {
                deleteEquip(deviceId);
            }
        });
        deleteDialogFragment.show(getFragmentManager(), deleteDialogFragment.getClass().getName());
    }

    private void addEquip(String deviceId) {
        // Cleared so that returning from AddEquipActivity makes onResume reload the list.
        isNewCreate = false;
        Intent intent = new Intent(getContext(), AddEquipActivity.class);
        intent.putExtra("code", deviceId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result with a data intent reaches addEquip, even one
        // whose "code" extra is null.
        if (SCANNIN_GREQUEST_CODE == requestCode && data != null) {
            // 处理返回的数据
            String scanResult = data.getStringExtra("code");
            addEquip(scanResult);
        }
    }

    @OnClick({R.id.action_ok, R.id.vf})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The per-id fast-click check sits on top of the debouncing listener the binding class
        // installs.
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }
        switch (id) {
            case R.id.action_ok:
                goToScan();
                break;
            case R.id.vf:
                startActivity(new Intent(getContext(), NewRenewalListActivity.class));
                break;
        }
    }

    private void goToScan() {
        // Runtime permissions exist from API 23 (M); on older versions the camera permission is
        // granted at install, so the scan starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scanPermission();
        } else {
            scan();
        }
    }

    private void scan() {
        Intent intent_camera = new Intent(getContext(), ActivityScanerCode.class);
        startActivityForResult(intent_camera, SCANNIN_GREQUEST_CODE);
    }

    //扫描的权限
    private void scanPermission() {
        int hasCameraPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            // A true rationale means the user has refused before, so the dialog leading to app
            // settings is shown; otherwise an explanation dialog comes first and its button asks
            // for the permission.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                gotoSetPermDialog();
            } else {
                permissionDetailDialog("相机权限申请", getString(R.string.scan_request));
            }
            // Returns so that scanning waits for the permission result callback.
            return;
        }
        scan();
    }

    private void permissionDetailDialog(String title, String content) {
        Common2Dialog dialog = null;

        // The title and button label are fixed Chinese strings; the body text comes from the
        // scan_request resource.
        dialog = Common2Dialog.newInstance(title, content, "申请", getContext());

        dialog.setButtonClickListener(new Common2Dialog.ButtonClickListener() {
            @Override
            public void buttonClick() {
                // Uses PERMISSION_REQUEST_CAMERA so the answer can be picked out in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);

            }
        });
        dialog.show();


    }

    /**
     * 权限回调结果。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // An empty results array (an interrupted request) is handled as a refusal.
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            //权限回调
            if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                //已获取权限
                scan();
            } else {
                //权限被拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    // After a refusal, a false rationale means the system will no longer show the
                    // prompt, so the only way left is app settings; otherwise just a refusal toast
                    // is shown.
                    gotoSetPermDialog();
                } else {
                    showToast("拒绝授权");
                }
            }
        }
    }

    //相机引导跳转手动选择允许
    public void gotoSetPermDialog() {
        // getCustomerDialog shows the dialog; only the settings button's action is wired here.
        final Dialog dialog = DialogUtils.getCustomerDialog(getActivity(), R.layout.dialog_permissions);
        // The dialog_permissions layout must contain the content and set views, or these lookups
        // return null.
        final TextView content = (TextView) dialog.findViewById(R.id.content);
        content.setText(getString(R.string.scan_request));
        ((TextView) dialog.findViewById(R.id.set)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's own details page in system settings; the dialog closes once the
                // page is launched.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                getActivity().startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void upSimMessage(ExpiredMsgBean expiredMsgBean) {
        // Messages that arrive before init are dropped here; initView fetches the latest one from
        // MainActivity instead.
        if (onCreateViewed) {
            //再次更新是否过期
            if (expiredMsgBean == null || expiredMsgBean.getIsShow() != 0) {
                vf.setVisibility(View.GONE);
            } else {
                vf.setVisibility(View.VISIBLE);
                tv1.setText(expiredMsgBean.getExpiredMessage());
                tv2.setText(expiredMsgBean.getExpiredMessage());
            }
        }

    }
}
