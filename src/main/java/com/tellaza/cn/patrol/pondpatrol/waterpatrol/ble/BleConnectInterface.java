/*
 * Callback contract for one BLE connection's lifecycle: start of the attempt, failure with its
 * exception, success with the GATT handle and status, and disconnection flagged active or not.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public interface BleConnectInterface {
    void onStartConnect();

    void onConnectFail(BleException bleException);

    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
