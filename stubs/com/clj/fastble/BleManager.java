// Stand-in for FastBLE's BleManager, with no radio behind it. Devices exist only when placed in
// range through the stand-in-only hook:
//
//     BleManager.placeInRange(BlePeer peer);     // the device can now be scanned and connected
//     BleManager.removeFromRange(String mac);    // it leaves; a live connection is lost
//
// scan reports the peers in range when it starts (onScanStarted, then onLeScan/onScanning for
// each), and onScanFinished after 10 s or at cancelScan. connect succeeds for a peer in range: the
// BleGattCallback gets a BluetoothGatt whose getServices() are the peer's services. Under
// Robolectric the gatt is the one ShadowBluetoothDevice.connectGatt makes, and the services are
// handed to its ShadowBluetoothGatt. A MAC not in range fails each attempt after the operate
// timeout and is retried as set by setReConnectCount before onConnectFail. notify registers the
// callback for a characteristic with NOTIFY or INDICATE; write (to a characteristic with WRITE or
// WRITE_NO_RESPONSE) hands the bytes to BlePeer.onWrite, calls onWriteSuccess(1, 1, data), then
// delivers each returned packet to the device's notify callbacks. Every callback runs on the main
// thread. isSupportBle and isBlueEnable report the platform (under Robolectric: the package
// manager feature "android.hardware.bluetooth_le" and ShadowBluetoothAdapter.setEnabled); a scan
// with Bluetooth off reports onScanStarted(false).
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BleManager {

    private static final String TAG = "FastBle";
    private static final long SCAN_MILLIS = 10000;
    // The status Android reports when a link is lost (connection timeout).
    private static final int STATUS_LINK_LOST = 8;

    private static final BleManager sInstance = new BleManager();
    private static final Map<String, BlePeer> sInRange = new ConcurrentHashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> mConnections = new ConcurrentHashMap<>();
    private Application mContext;
    private BluetoothAdapter mAdapter;
    private boolean mLog;
    private int mMaxConnectCount = 7;
    private int mReConnectCount;
    private long mReConnectInterval;
    private int mOperateTimeout = 5000;
    private BleScanCallback mScanCallback;
    private List<BleDevice> mScanResults;
    private final Runnable mScanTimeout = this::finishScan;

    public static BleManager getInstance() {
        return sInstance;
    }

    /**
     * Stand-in hook: the peer can now be found and connected (replacing one with the same MAC).
     */
    public static void placeInRange(BlePeer peer) {
        sInRange.put(peer.getMac(), peer);
    }

    /**
     * Stand-in hook: the peer leaves range; if it was connected, the link is lost.
     */
    public static void removeFromRange(String mac) {
        sInRange.remove(mac);
        final Connection connection = sInstance.mConnections.remove(mac);
        if (connection != null) {
            sInstance.mHandler.post(() -> connection.callback.onDisConnected(false, connection.device, connection.gatt, STATUS_LINK_LOST));
        }
    }

    public void init(Application app) {
        mContext = app;
        mAdapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public BleManager enableLog(boolean enable) {
        mLog = enable;
        return this;
    }

    public BleManager setMaxConnectCount(int count) {
        mMaxConnectCount = count;
        return this;
    }

    /**
     * A failed connection is tried again count times, interval ms apart.
     */
    public BleManager setReConnectCount(int count, long interval) {
        mReConnectCount = count;
        mReConnectInterval = interval;
        return this;
    }

    /**
     * How long one connection attempt waits for the device, in ms.
     */
    public BleManager setOperateTimeout(int timeout) {
        mOperateTimeout = timeout;
        return this;
    }

    public boolean isSupportBle() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        return mAdapter != null && mAdapter.isEnabled();
    }

    public void scan(final BleScanCallback callback) {
        if (!isBlueEnable() || mScanCallback != null) {
            mHandler.post(() -> callback.onScanStarted(false));
            return;
        }
        mScanCallback = callback;
        mScanResults = new ArrayList<>();
        final List<BlePeer> peers = new ArrayList<>(sInRange.values());
        log("scan: " + peers.size() + " device(s) in range");
        mHandler.post(() -> {
            callback.onScanStarted(true);
            for (BlePeer peer : peers) {
                if (mScanCallback != callback) {
                    return;
                }
                BleDevice device = new BleDevice(peer.getName(), peer.getMac());
                mScanResults.add(device);
                callback.onLeScan(device);
                callback.onScanning(device);
            }
        });
        mHandler.postDelayed(mScanTimeout, SCAN_MILLIS);
    }

    public void cancelScan() {
        finishScan();
    }

    private void finishScan() {
        mHandler.removeCallbacks(mScanTimeout);
        final BleScanCallback callback = mScanCallback;
        final List<BleDevice> results = mScanResults;
        mScanCallback = null;
        if (callback != null) {
            mHandler.post(() -> callback.onScanFinished(results));
        }
    }

    public void connect(String mac, BleGattCallback callback) {
        log("connect " + mac);
        callback.onStartConnect();
        tryConnect(mac, callback, mReConnectCount);
    }

    private void tryConnect(final String mac, final BleGattCallback callback, final int retriesLeft) {
        final Connection existing = mConnections.get(mac);
        if (existing != null) {
            mHandler.post(() -> callback.onConnectSuccess(existing.device, existing.gatt, BluetoothGatt.GATT_SUCCESS));
            return;
        }
        if (mConnections.size() >= mMaxConnectCount) {
            mHandler.post(() -> callback.onConnectFail(new BleDevice(null, mac), new BleException("at most " + mMaxConnectCount + " connections")));
            return;
        }
        final BlePeer peer = sInRange.get(mac);
        if (peer != null) {
            mHandler.post(() -> {
                Connection connection = new Connection(peer, callback);
                mConnections.put(mac, connection);
                log("connected " + mac);
                callback.onConnectSuccess(connection.device, connection.gatt, BluetoothGatt.GATT_SUCCESS);
            });
        } else if (retriesLeft > 0) {
            mHandler.postDelayed(() -> tryConnect(mac, callback, retriesLeft - 1), mOperateTimeout + mReConnectInterval);
        } else {
            mHandler.postDelayed(() -> callback.onConnectFail(new BleDevice(null, mac), new BleException("no device " + mac + " in range")), mOperateTimeout);
        }
    }

    public boolean isConnected(String mac) {
        return mConnections.containsKey(mac);
    }

    public void disconnect(BleDevice bleDevice) {
        final Connection connection = mConnections.remove(bleDevice.getMac());
        if (connection != null) {
            log("disconnect " + bleDevice.getMac());
            mHandler.post(() -> connection.callback.onDisConnected(true, connection.device, connection.gatt, BluetoothGatt.GATT_SUCCESS));
        }
    }

    public void disconnectAllDevice() {
        for (Connection connection : mConnections.values()) {
            disconnect(connection.device);
        }
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        Connection connection = mConnections.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.find(uuidService, uuidNotify);
        if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
            mHandler.post(() -> callback.onNotifyFailure(new BleException("cannot notify on " + uuidNotify)));
            return;
        }
        connection.notifyCallbacks.put(uuidNotify, callback);
        mHandler.post(callback::onNotifySuccess);
    }

    public void write(BleDevice bleDevice, final String uuidService, final String uuidWrite, final byte[] data, final BleWriteCallback callback) {
        final Connection connection = mConnections.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.find(uuidService, uuidWrite);
        if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            mHandler.post(() -> callback.onWriteFailure(new BleException("cannot write to " + uuidWrite)));
            return;
        }
        mHandler.post(() -> {
            // Every reply goes to all notify callbacks of the device; in FastBLE a notification
            // reaches only the callback of its own characteristic.
            byte[][] replies = connection.peer.onWrite(uuidService, uuidWrite, data);
            // The whole message is reported as packet 1 of 1; FastBLE by default splits data
            // longer than 20 bytes and reports each packet.
            callback.onWriteSuccess(1, 1, data);
            for (byte[] reply : replies) {
                for (BleNotifyCallback notifyCallback : connection.notifyCallbacks.values()) {
                    notifyCallback.onCharacteristicChanged(reply);
                }
            }
        });
    }

    private void log(String message) {
        if (mLog) {
            Log.d(TAG, message);
        }
    }

    /**
     * Opens the BluetoothGatt handed to the app: see the top of this file.
     */
    private BluetoothGatt openGatt(String mac, List<BluetoothGattService> services) {
        BluetoothDevice device = mAdapter.getRemoteDevice(mac);
        BluetoothGatt gatt = device.connectGatt(mContext, false, new BluetoothGattCallback() {
        });
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, gatt);
            for (BluetoothGattService service : services) {
                shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadow, service);
            }
        } catch (ReflectiveOperationException e) {
            log("services not handed to the gatt: " + e);
        }
        gatt.discoverServices();
        return gatt;
    }

    private class Connection {
        final BlePeer peer;
        final BleGattCallback callback;
        final BleDevice device;
        final List<BluetoothGattService> services;
        final BluetoothGatt gatt;
        // characteristic UUID -> callback
        final Map<String, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();

        Connection(BlePeer peer, BleGattCallback callback) {
            this.peer = peer;
            this.callback = callback;
            device = new BleDevice(peer.getName(), peer.getMac());
            services = peer.getServices();
            gatt = openGatt(peer.getMac(), services);
        }

        BluetoothGattCharacteristic find(String uuidService, String uuidCharacteristic) {
            for (BluetoothGattService service : services) {
                if (service.getUuid().toString().equalsIgnoreCase(uuidService)) {
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        if (characteristic.getUuid().toString().equalsIgnoreCase(uuidCharacteristic)) {
                            return characteristic;
                        }
                    }
                }
            }
            return null;
        }
    }
}
