package com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;

/**
 * BLE 数据操作
 */
public interface BleOperationInterface {
    /**
     * 连接
     */
    void connect();

    /**
     * 断开连接
     */
    void disConnect();

    /**
     * 开启指令
     */
    void notiy(PackageData packageData);

}
