/*
 * Runs the Bluetooth device picker and three confirmation dialogs for the water patrol screen. The
 * constructor builds a bottom sheet with a device list once. showBluetoothDialog shows it and
 * starts a BLE scan: found devices are posted to the activity's main thread and added to the
 * adapter, and an empty result switches the sheet to its no-data state. Refresh clears the list
 * and scans again. Tapping a device connects to it and dismisses the sheet, and any dismissal
 * stops the spinning icon and cancels the scan. The other public methods ask to enable Bluetooth,
 * open app settings, or disconnect.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter.BleScanResultAdapter;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DialogUtils;

import java.util.List;

public class WaterPatrolActivityPresenter {

    /**
     * Used as the Context for dialogs and inflation, for posting to the main thread, and for
     * launching intents; it is held for the presenter's whole life.
     */
    private WaterPatrolActivity activity;

    /**
     * 蓝牙相关
     */
    private ListView listview;
    /**
     * These views live inside the scan sheet and are set once in initBluetoothDialog; since the
     * constructor calls it, the other methods use them without null checks.
     */
    private TextView title, noData, refreshBtn;
    private View icon;
    private Animation operatingAnim;
    private Dialog blueToothDialog;
    private BleScanResultAdapter mScanResultAdapter;

    public WaterPatrolActivityPresenter(WaterPatrolActivity activity) {
        this.activity = activity;
        initBluetoothDialog();
    }

    /**
     * 蓝牙提示dialog
     */
    private void initBluetoothDialog() {
        // Makes the build idempotent, so the sheet and its views are created only once per
        // presenter.
        if (blueToothDialog != null) return;
        blueToothDialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        View bluetoothDialogContent = LayoutInflater.from(activity).inflate(R.layout.bluetooth_scan_result_layout, null);
        title = (TextView) bluetoothDialogContent.findViewById(R.id.title);
        icon = bluetoothDialogContent.findViewById(R.id.icon);
        refreshBtn = (TextView) bluetoothDialogContent.findViewById(R.id.refresh);
        noData = (TextView) bluetoothDialogContent.findViewById(R.id.no_data);
        listview = (ListView) bluetoothDialogContent.findViewById(R.id.bluetoothListview);
        mScanResultAdapter = new BleScanResultAdapter(activity);
        listview.setAdapter(mScanResultAdapter);
        // Instance field initializers run before the constructor body, so mItemClickListener and
        // mOnclickListener are already set here even though they are declared further down.
        listview.setOnItemClickListener(mItemClickListener);

        refreshBtn.setOnClickListener(mOnclickListener);
        noData.setVisibility(View.INVISIBLE);
        blueToothDialog.setContentView(bluetoothDialogContent);
        DialogUtils.setDialogShowFromBottom(blueToothDialog, activity);
        // Any way of closing the sheet (item tap, back, touch outside) runs this, so the scan and
        // the icon animation never outlive the sheet.
        blueToothDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                stopIconRotate();
                BaseApp.getBaseApp().cnacelToothScan();
            }
        });
    }

    /**
     * Cancels the running scan before connecting. If the device's MAC is already connected it is
     * disconnected first and then connected again, so both branches end in a fresh connect with
     * the shared BaseApp.bleGattCallback.
     */
    private void connectBle(BleDevice bleDevice) {
        BaseApp.getBaseApp().cnacelToothScan();
        if (BleManager.getInstance().isConnected(bleDevice.getMac())) {
            BleManager.getInstance().disconnect(bleDevice);
            BleManager.getInstance().connect(bleDevice.getMac(), BaseApp.bleGattCallback);
        } else {
            BleManager.getInstance().connect(bleDevice.getMac(), BaseApp.bleGattCallback);
        }
    }

    public void showBluetoothDialog() {
        // Skips both the show and the scan when the activity is finishing, because a dialog cannot
        // be shown over a window that is going away.
        if (blueToothDialog != null && !activity.isFinishing()) {
            blueToothDialog.show();
            startScan();
        }
    }


    /**
     * 点击事件
     */
    private View.OnClickListener mOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            refresh();
        }
    };


    /**
     * Stops the old rotation before resetting the views and restarting, so the icon animation
     * starts again from the beginning.
     */
    private void refresh() {
        stopIconRotate();
        initScanShow();
        startScan();
    }

    private void initScanShow() {
        if (mScanResultAdapter != null) mScanResultAdapter.clear();
        title.setVisibility(View.VISIBLE);
        icon.setVisibility(View.VISIBLE);
        // The refresh button stays hidden while a scan runs; animationListener shows it again when
        // the rotation ends.
        refreshBtn.setVisibility(View.INVISIBLE);
        listview.setVisibility(View.VISIBLE);
        noData.setVisibility(View.INVISIBLE);
    }

    /**
     * The refresh button is left as it is, so the user can retry from the no-data state once it
     * appears.
     */
    private void initNoScanResultShow() {
        title.setVisibility(View.INVISIBLE);
        icon.setVisibility(View.INVISIBLE);
        listview.setVisibility(View.INVISIBLE);
        noData.setVisibility(View.VISIBLE);
    }

    private void startIconRotate() {
        // The animation is loaded lazily on the first scan and reused afterwards, so the listener
        // and interpolator are attached only once.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.icon_rotate);
            operatingAnim.setAnimationListener(animationListener);
            LinearInterpolator lin = new LinearInterpolator();
            // A linear interpolator gives the icon a constant rotation speed instead of easing in
            // and out.
            operatingAnim.setInterpolator(lin);
        }
        if (icon != null) {
            icon.startAnimation(operatingAnim);
        }
    }

    private void stopIconRotate() {
        if (icon != null) {
            icon.clearAnimation();
        }
    }

    private void startScan() {
        initScanShow();
        startIconRotate();

        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanStarted(boolean success) {
                if (!success) {
                    // If the scan fails to start, the app-level cancel is called so no scan state
                    // is left pending.
                    BaseApp.getBaseApp().cnacelToothScan();
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(final BleDevice bleDevice) {
                // The adapter is changed only inside a Runnable handed to activity.postMainThread,
                // so each device found is added from that queued task.
                activity.postMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mScanResultAdapter.addResult(bleDevice);
                    }
                });
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // The spinner stops when the scan ends. A non-empty result leaves the list as it
                // is, because devices were already added one by one in onScanning.
                stopIconRotate();
                if (scanResultList == null || scanResultList.size() == 0) {
                    initNoScanResultShow();
                }
            }
        });
    }

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The count check keeps getItem from running on an empty list. The sheet is dismissed
            // whether or not a device was picked, and the dismiss listener also cancels the scan.
            if (mScanResultAdapter.getCount() > 0) {
                BleDevice bleDevice = mScanResultAdapter.getItem(position);
                if (bleDevice != null) {
                    connectBle(bleDevice);
                }
            }
            blueToothDialog.dismiss();
        }
    };

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The refresh button is revealed only while the sheet is still open, so an animation
            // that ends after dismissal changes nothing on screen.
            if (blueToothDialog.isShowing()) {
                refreshBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * 打开蓝牙提示
     */
    public void noOpenBluetoothDialog() {
        // The dialog cannot be closed by touching outside it. Confirm starts the system request to
        // enable Bluetooth, and its outcome returns to the activity under request code 2818.
        final Dialog dialog = DialogUtils.getCustomerDialog(activity, R.layout.customer_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);
        TextView serName = (TextView) dialog.findViewById(R.id.ser_name);
        TextView quxiao = (TextView) dialog.findViewById(R.id.quxiao);
        TextView queding = (TextView) dialog.findViewById(R.id.queding);
        serName.setText(activity.getString(R.string.open_ble));
        quxiao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activity.startActivityForResult(enabler, 2818);
            }
        });
    }


    /**
     * 授权提示
     */
    public void gotoSetPermDialog() {
        // Confirm opens this app's details page in system settings, addressed by a package URI
        // built from the activity's package name.
        final Dialog dialog = DialogUtils.getCustomerDialog(activity, R.layout.dialog_permissions);
        TextView content = (TextView) dialog.findViewById(R.id.content);
        content.setText(activity.getString(R.string.goto_ble_per));
        TextView setPer = (TextView) dialog.findViewById(R.id.set);
        setPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This is the string value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                mIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(mIntent);
                dialog.dismiss();
            }
        });
    }

    /**
     * 断开蓝牙连接提示
     */
    public void disConnectedDialog() {
        // Confirm disconnects through the activity and then writes null as the stored last
        // Bluetooth MAC, clearing the saved device.
        final Dialog dialog = DialogUtils.getCustomerDialog(activity, R.layout.customer_dialog_layout);
        TextView serName = (TextView) dialog.findViewById(R.id.ser_name);
        serName.setText(activity.getString(R.string.is_discon_ble));
        TextView quxiao = (TextView) dialog.findViewById(R.id.quxiao);
        TextView queding = (TextView) dialog.findViewById(R.id.queding);
        quxiao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                activity.disconnectBle();
                DaoUtils.writeLastBlueToothMac(activity, null);
            }
        });
    }
}
