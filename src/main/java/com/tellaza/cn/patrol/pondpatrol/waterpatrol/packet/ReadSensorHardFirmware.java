/*
 * Builds and reads the sensor hardware/firmware packet. The request is only the bytes from
 * uint32ToByte(config). parse reads the oper byte, a 32-bit config at offset 0 and then two 3-byte
 * groups through byteToHF, stored as long arrays under keys 0 and 1. Exceptions are printed and
 * the partly filled object is returned.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

import java.util.HashMap;

public class ReadSensorHardFirmware implements Packet {
    private byte oper;
    private long config;
    private HashMap<Integer, long[]> results;

    public HashMap<Integer, long[]> getResults() {
        return results;
    }

    public void setResults(HashMap<Integer, long[]> results) {
        this.results = results;
    }

    public byte getOper() {
        return oper;
    }

    public void setOper(byte oper) {
        this.oper = oper;
    }

    @Override
    public byte[] Serialize() {
        byte[] data = PortableUtil.uint32ToByte(config);
        return data;
    }

    public long getConfig() {
        return config;
    }

    public void setConfig(long config) {
        this.config = config;
    }

    public static ReadSensorHardFirmware parse(PackageData data) {
        ReadSensorHardFirmware readSensorHardFirmware = new ReadSensorHardFirmware();
        try {
            readSensorHardFirmware.setOper(data.getOper());

            byte[] bytes = data.getData();

            byte[] configByte = data.getData();
            readSensorHardFirmware.setConfig(PortableUtil.byteToUint32(configByte, 0));//config

            // Groups start right after the 4 config bytes: the first at 4, the second at 7, and
            // the payload must reach offset 10.
            int index = 4;
            for (int i = 0; i < 2; i++) {
                long[] result = PortableUtil.byteToHF(bytes, index, 3);
                index += 3;
                // If the second read throws, results holds only key 0; if the first throws,
                // results stays null.
                readSensorHardFirmware.addResult(i, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return readSensorHardFirmware;
    }

    public void addResult(int key, long[] result) {
        if (results == null) {
            results = new HashMap<>();
        }
        results.put(key, result);
    }
}
