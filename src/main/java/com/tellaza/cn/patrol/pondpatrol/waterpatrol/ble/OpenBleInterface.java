package com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble;

/**
 * 手机蓝牙开关操作
 */
public interface OpenBleInterface {
    /**
     * 开启蓝牙
     */
    void open();
}
