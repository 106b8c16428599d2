/*
 * Hosts the pond water-patrol screen: it places patrol fragments into one container, follows the
 * Bluetooth LE connection through app broadcasts, shows the device battery level and keeps a
 * single location fix. onCreate clears any fragments the manager already holds, then initView
 * builds the presenter, registers the broadcast receiver, adds the portable patrol fragment and
 * sets up the location listener. onStart checks permissions on API 23 and later, or waits 500 ms
 * on older versions, before checking Bluetooth and starting location. Fragments register a
 * BleOperationInterface and an IRefreshUI, and the receiver forwards connection events and device
 * data to them. Some state lives outside the activity: the BleDevice and the low-battery flag are
 * kept on BaseApp, and the last MAC address is read through DaoUtils.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.dialog.CustomerDialog;
import com.tellaza.cn.mine.mvp.RouteOverlay.LocationUtils;
import com.tellaza.cn.patrol.mvp.presenter.IRefreshUI;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.PhotoelectricSensorBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble.BleOperationInterface;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadElectricity;
import com.tellaza.cn.util.BroadcastUtils;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.TextColorUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.List;

public class WaterPatrolActivity extends BaseActivity {
    @BindView(R.id.shutter)
    View mShutterView;//快门View
    @BindView(R.id.ble_name)
    TextView bleName;//已连接蓝牙名称
    @BindView(R.id.ble_elec)
    TextView bleElec;//已连接蓝牙电量值
    @BindView(R.id.conn_layout)
    LinearLayout connectlayout;//已连接蓝牙设备布局
    @BindView(R.id.connect_ble)
    TextView connectBle;//连接蓝牙设备布局

    /**
     * Stays null until a fragment registers through setBleOpertionInterface, so every call on it
     * is guarded by a null check.
     */
    private BleOperationInterface mBleOperationInterface;//蓝牙交互监听

    private WaterPatrolActivityPresenter mWaterPatrolActivityPresenter;//相关业务方法

    public WaterPatrolActivity(){
    }

    public void setBleOpertionInterface(BleOperationInterface bleOpertionInterface){
        this.mBleOperationInterface = bleOpertionInterface;
    }

    /**
     * Returns -1 when the starting intent carries no "pondId" extra.
     */
    public Integer getPondId(){
        return getIntent().getIntExtra("pondId",-1);
    }

    public String getPondName(){
        return getIntent().getStringExtra("pondName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waterpatrol);
        // Removes every fragment the manager already holds, such as ones restored after the
        // activity was recreated, so the container shows only the patrol fragment added in
        // initView. Each removal is committed in its own transaction.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments != null) {
            for (Fragment fragment : fragments) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }
        initView();
    }

    private IRefreshUI mIRefreshUI;

    /**
     * Must run from onCreate, because onStart, onStop and onDestroy all use locationUtils, which
     * is only assigned here.
     */
    private void initView(){
        mWaterPatrolActivityPresenter = new WaterPatrolActivityPresenter(this);
        initBroadcast();
        putPortablePatrolFragment();

        locationUtils = LocationUtils.getInstance();
        locationUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A fix with latitude 0 counts as not yet valid. The first valid fix is stored,
                // then location is stopped and destroyed, so only one fix is kept per start.
                if (aMapLocation!=null && aMapLocation.getLatitude()!=0){
                    WaterPatrolActivity.this.aMapLocation= aMapLocation;
                    locationUtils.stopLocation();
                    locationUtils.destroyLocation();
                }
            }
        });
    }

    private AMapLocation aMapLocation;
    private LocationUtils locationUtils;

    @Override
    protected void onStart() {
        super.onStart();
        //请求获取蓝牙权限
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            blePermission();
        }else{
            postMaiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    bluetoothIsOpen();
                    locationUtils.startLocation();
                }
            },500);
        }
    }

    private void initBroadcast(){
        // 注册蓝牙广播监听器
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mGattUpdateReceiver, BroadcastUtils.makeGattIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGattUpdateReceiver, BroadcastUtils.makeGattIntentFilter());
        }
    }

    /**
     * Maps the GATT broadcast actions to UI changes. Start-connect shows a waiting view, error and
     * disconnect switch back to the "connect" button, and success shows the device panel. Notify
     * decodes a frame and routes it by command, and the refresh action is passed to the registered
     * IRefreshUI.
     */
    private BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.zy.bluetooth.le.ACTION_GATT_START_CONNECT".equals(action)) {//正在连接
                WaitingView.getDataSubmit(WaterPatrolActivity.this,getString(R.string.ble_connecting));
            } else if ("com.zy.bluetooth.le.ACTION_GATT_CONNECT_ERROR".equals(action)){
                WaitingView.stopLoading();
                bleIsNotConnectShow();
                showToast(getString(R.string.ble_connect_fail));
            } else if ("com.zy.bluetooth.le.ACTION_GATT_CONNECT_SUCCESS".equals(action)){
                WaitingView.stopLoading();
                showToast(getString(R.string.ble_connect_success));
                bleConnectShow();
                // The fragment is told about the connection only after the connected layout has
                // been shown.
                if(mBleOperationInterface != null) {
                    mBleOperationInterface.connect();
                }
            }else if ("com.zy.bluetooth.le.ACTION_GATT_DISCONNECT".equals(action)){
                bleIsNotConnectShow();
                showToast(getString(R.string.ble_disconnect));
                if(mBleOperationInterface != null) {
                    mBleOperationInterface.disConnect();
                }
            } else if ("com.zy.bluetooth.le.ACTION_GATT_NOTIY".equals(action)){//相关数据通知
                Bundle bundle = intent.getExtras();
                // The raw frame arrives as a byte array under the "com.zy.bluetooth.le.NOTIY"
                // extra.
                final PackageData packageData = PackageData.Deserialize(bundle.getByteArray("com.zy.bluetooth.le.NOTIY"));
                // A frame shorter than its header and length gives null and is dropped.
                if (packageData == null) {
                    return;
                }
                // Command 10 updates the battery label and is then also forwarded to the fragment.
                // Command 11 is dropped here. Every other command goes only to the fragment.
                switch (packageData.getCmd()){
                    case 10://读取电量
                        ReadElectricity readElectricity = (ReadElectricity)packageData.parse();
                        showElect(readElectricity);
                        if(mBleOperationInterface != null) {
                            mBleOperationInterface.notiy(packageData);
                        }
                        break;
                    case 11:
                        break;
                    default:
                        if(mBleOperationInterface != null) {
                            mBleOperationInterface.notiy(packageData);
                        }
                        break;
                }
            }else if ("com.zy.ui.ACTION_REFRESH_PATROL".equals(action)){
               // The activity only relays this action; the registered IRefreshUI does the actual
               // refresh.
               if(mIRefreshUI != null){
                   mIRefreshUI.refreshUI();
               }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver was registered once in initView, so it is unregistered exactly once here.
        super.onDestroy();
        // 取消广播监听器
        unregisterReceiver(mGattUpdateReceiver);
        locationUtils.destroyLocation();
    }

    public void setIRefreshUI(IRefreshUI iRefreshUI){
        this.mIRefreshUI = iRefreshUI;
    }

    /**
     * 巡塘操作界面
     */
    private void putPortablePatrolFragment(){
        // The patrol fragment is the first screen placed in fl_water_container. The public put
        // methods below load other screens into the same container.
        putFragment(R.id.fl_water_container, PortablePatrolFragment.newInstance());
    }

    /**
     * 设备信息详情界面
     */
    public void putEquipmentDetailFragment(){
        putFragment(R.id.fl_water_container, EquipmentDetailFragment.newInstance());
    }

    /**
     * 水温溶氧酸碱度界面
     */
    public void putTemOxPhFragment(final String pondId,final String pondName,final String pondarea){
        putFragment(R.id.fl_water_container, TemOxPhFragment.newInstance(pondId,pondName,pondarea));
    }

    /**
     * 设置盐度界面
     */
    public void putSetSaltFragment(){
        putFragment(R.id.fl_water_container, SetSaltFragment.newInstance());
    }

    /**
     * 其他传感器界面
     */
    public void putOtherSensorFragment(PhotoelectricSensorBean photoelectricSensorBean){
        putFragment(R.id.fl_water_container, OtherSensorFragment.newInstance(photoelectricSensorBean));
    }

    /**
     * 电量显示
     */
    private void showElect(final ReadElectricity readElectricity){
        // Only operation 3 with a non-null result changes the colour. For example, with the flag
        // true, a reading of 15 shows the dialog and clears the flag. A later 12 shows nothing, a
        // 25 sets the flag again, and a later 18 shows the dialog once more. Operation -125 shows
        // the unknown text, and other operations are ignored.
        if(3 == readElectricity.getOper() && readElectricity.getResult() != null){
            int result = readElectricity.getResult();
            TextColorUtils.setElectricityTextColor(this,result,bleElec);
            // The flag is kept on BaseApp, so the one-time warning holds across activity
            // instances.
            if(BaseApp.getBaseApp().isLowBatteryShow() && result < 20){
                BaseApp.getBaseApp().setLowBatteryShow(false);
                lowBatteryDialog();//电量回到20以上前只提示一次
            }else if(result >= 20){
                BaseApp.getBaseApp().setLowBatteryShow(true);
            }
        }else if(-125 == readElectricity.getOper()){
            bleElec.setText(getString(R.string.unknown_elec));
        }
    }

    /**
     * 电量过低提示
     */
    private void lowBatteryDialog(){
        // No dialog is built once the activity is finishing.
        if(isFinishing()){
            return;
        }
        final Dialog dialog = DialogUtils.getCustomerDialog(this,R.layout.dialog_battery_low);
        TextView iKnowTV = (TextView)dialog.findViewById(R.id.i_know);
        iKnowTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.connect_ble, R.id.disconnect})
    public void registerClick(View view){
        // Ignores a repeat tap on the same view id that isFastDoubleClick reports as too quick.
        if(ButtonClickUtils.isFastDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.connect_ble:
                showBlueToothScanDialog();
                break;
            case R.id.disconnect:
                mWaterPatrolActivityPresenter.disConnectedDialog();
                break;
        }
    }

    public void setShutterViewVisible(int visible){
        mShutterView.setVisibility(visible);
    }

    /**
     * Reads the device name from the BleDevice held by BaseApp. Within this class it is called
     * only after a connect-success broadcast or when isConnectBle returns true.
     */
    public void bleConnectShow(){
        connectBle.setVisibility(View.GONE);
        connectlayout.setVisibility(View.VISIBLE);
        final BleDevice bleDevice = BaseApp.getBaseApp().getBleDevice();
        bleName.setText(getString(R.string.blue_connect, bleDevice.getName()));
    }

    /**
     * Besides resetting the layout, this also drops any live connection and tells the fragment
     * through disconnectBle.
     */
    public void bleIsNotConnectShow(){
        connectBle.setVisibility(View.VISIBLE);
        connectlayout.setVisibility(View.GONE);
        disconnectBle();
    }


    /**
     * Connection state is judged only by the last stored MAC address. If no MAC has been saved,
     * the result is false.
     */
    private boolean isConnectBle(){
        final String mac = DaoUtils.readLastBlueToothMac(this);
        if(mac != null){
            return BleManager.getInstance().isConnected(mac);
        }
        return false;
    }

    /**
     * Disconnects only if the last stored MAC is currently connected. The registered listener is
     * told to disconnect either way.
     */
    public void disconnectBle(){
        final String mac = DaoUtils.readLastBlueToothMac(this);
        if(mac != null && BleManager.getInstance() != null && BleManager.getInstance().isConnected(mac)) {
            BleManager.getInstance().disconnect(BaseApp.getBaseApp().getBleDevice());
        }

        if(mBleOperationInterface != null) {
            mBleOperationInterface.disConnect();
        }
    }

    /**
     * Both enable-Bluetooth prompts use this code, so onActivityResult handles them in one branch.
     */
    public final int REQUEST_CODE_BLUETOOTH_ON = 0x0b02;

    /**
     * 初始化蓝牙功能
     */
    private void bluetoothIsOpen() {
        // When Bluetooth is on, the layout is set from the current connection state. Otherwise the
        // system enable prompt is launched and its answer arrives in onActivityResult.
        final boolean isBlueToothSupported = BleManager.getInstance().isBlueEnable();
        if (isBlueToothSupported) {
            if (isConnectBle()) {
                bleConnectShow();
            }else{
                bleIsNotConnectShow();
            }
        } else {
            final Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBluetoothIntent, REQUEST_CODE_BLUETOOTH_ON);
        }
    }

    /**
     * 扫描蓝牙设备
     */
    private void showBlueToothScanDialog(){
        // Scanning goes through the presenter's dialog, but only after Bluetooth is on. Otherwise
        // the same enable prompt is used.
        if(BleManager.getInstance().isBlueEnable()){
           mWaterPatrolActivityPresenter.showBluetoothDialog();
        }else{
            final Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBluetoothIntent, REQUEST_CODE_BLUETOOTH_ON);
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult for the coarse and fine location pair.
     */
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 0x0b01;

    //android6.0 校验蓝牙权限 通知方式
    private void blePermission(){
        // Both location permissions are needed. If either is missing and neither rationale should
        // be shown, the explanation dialog asks for them. If a rationale applies, the presenter's
        // go-to-settings dialog is shown instead. Once both are granted, Bluetooth and location
        // start immediately.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_COARSE_LOCATION)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_FINE_LOCATION)){
                requestPermDialog();
            }else{
                mWaterPatrolActivityPresenter.gotoSetPermDialog();
            }
        }else{
            bluetoothIsOpen();
            locationUtils.startLocation();
        }
    }

    public void requestPermDialog(){
        final Dialog dialog = DialogUtils.getCustomerDialog(this,R.layout.dialog_permissions);
        TextView contentTV = (TextView)dialog.findViewById(R.id.content);
        contentTV.setText(getString(R.string.goto_ble_per));
        TextView setTV = (TextView)dialog.findViewById(R.id.set);
        setTV.setText("确认");
        setTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both permissions are requested together, so the result arrives in
                // onRequestPermissionsResult under PERMISSION_REQUEST_COARSE_LOCATION.
                ActivityCompat.requestPermissions(WaterPatrolActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {
            // Index 0 is coarse and index 1 is fine, matching the order in the request array.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                bluetoothIsOpen();
                locationUtils.startLocation();
            } else {
                // If both rationales still apply, the user only denied this time and gets a toast.
                // Otherwise the presenter's dialog points to settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_COARSE_LOCATION)
                        && ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_FINE_LOCATION)){
                    showToast("拒绝授权");
                }else{
                    mWaterPatrolActivityPresenter.gotoSetPermDialog();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user turns Bluetooth on, the scan dialog opens, the layout resets to "not
        // connected" and location starts. A cancel only shows a toast.
        if (requestCode == REQUEST_CODE_BLUETOOTH_ON) {
            switch (resultCode) {
                // 点击确认按钮
                case Activity.RESULT_OK:
                    mWaterPatrolActivityPresenter.showBluetoothDialog();
                    bleIsNotConnectShow();
                    locationUtils.startLocation();
                    break;
                // 点击取消按钮或点击返回键
                case Activity.RESULT_CANCELED:
                    showToast("拒绝打开蓝牙，定位");
                    break;
            }
        }
    }

    /**
     * 提醒第一次巡检的校准信息
     */
    private void showCalibrationDialog(){
        //本地内存控制页面第一次巡检显示
        if(!BaseApp.getBaseApp().getMemoryData().haveGotoPatrol(getPondId())){//该pondId是初次巡检
            // Memory data records which pond ids have already been patrolled, so the calibration
            // reminder shows once per pond id. An existing dialog found by its class-name tag is
            // shown again instead of adding a second one, and the pond is then marked as reminded.
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag(CustomerDialog.class.getName());
            if(prev != null){
                ft.show(prev);
            }else{
                CustomerDialog customerDialog = CustomerDialog.newInstance("请校准池塘水样");
                customerDialog.show(getSupportFragmentManager(),customerDialog.getClass().getName());
            }
            BaseApp.getBaseApp().getMemoryData().setPatrolPond(getPondId());//设置该pondId已提示过
        }
    }

    /**
     * Null until a caller sets it through setCompensation. The activity only stores the value and
     * hands it back through getCompensation.
     */
    private String compensation=null;

    public String getCompensation(){
        return this.compensation;
    }

    public void setCompensation(String string){
        this.compensation = string;
    }

    /**
     * Returns null until the listener has stored a fix with non-zero latitude.
     */
    public Location getLocation(){
        return this.aMapLocation;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location stops with the activity's visibility, onStart starts it again, and onDestroy
        // releases the client.
        locationUtils.stopLocation();
    }
}
