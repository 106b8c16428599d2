package com.tellaza.cn.patrol.pondpatrol.waterpatrol;

/**
 * CRC-16 (Modbus: polynomial 0xA001 reflected, initial value 0xFFFF) of a frame, as PackageData
 * splits it into the high and low check bytes.
 */
public class CRCUtil {

    /**
     * The value is never reset, so each frame needs a new instance.
     */
    private int value = 0xFFFF;

    /**
     * Adds the first len bytes of data to the running check value.
     */
    public void update(byte[] data, int len) {
        for (int i = 0; i < len; i++) {
            // The & 0xFF stops negative bytes from being sign-extended: (byte) 0x80 adds 128, not
            // -128.
            value ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                value = (value & 1) != 0 ? (value >>> 1) ^ 0xA001 : value >>> 1;
            }
        }
    }

    public int getValue() {
        return value;
    }
}
