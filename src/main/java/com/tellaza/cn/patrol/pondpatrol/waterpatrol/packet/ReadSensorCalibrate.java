/*
 * Builds and reads the sensor-calibration packet. Serialize writes the config bytes at the start
 * of a 5-byte buffer and puts the first byte from uint8ToByte(parameter) at index 4. parse copies
 * the oper byte from a PackageData, reads a 32-bit config at offset 0 and stores the byte at
 * offset 4 in results under key 0. Any exception during parse is printed and the partly filled
 * object is still returned.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

import java.util.HashMap;

public class ReadSensorCalibrate implements Packet {
    private byte oper;
    private HashMap<Integer, Byte> results;
    private long config;
    private long parameter;

    @Override
    public byte[] Serialize() {
        byte[] data = new byte[5];

        byte[] config = PortableUtil.uint32ToByte(this.config);
        for (int i = 0; i < config.length; i++)
            data[i] = config[i];

        // Index 4 is written after the copy loop, so the parameter byte is the one left in the
        // last slot.
        byte[] parameter = PortableUtil.uint8ToByte(this.parameter);
        data[4] = parameter[0];

        return data;
    }

    public byte getOper() {
        return oper;
    }

    public void setOper(byte oper) {
        this.oper = oper;
    }

    public static ReadSensorCalibrate parse(PackageData data) {
        int index = 0;
        ReadSensorCalibrate calibrate = new ReadSensorCalibrate();
        try {
            calibrate.setOper(data.getOper());
            byte[] bytes = data.getData();
            calibrate.setConfig(PortableUtil.byteToUint32(data.getData(), index));//config
            // A payload shorter than 5 bytes throws here; the exception is caught, config stays
            // set and results stays null.
            calibrate.addResult(0, bytes[4]);//result
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calibrate;
    }

    /**
     * The map is made only on the first add, so getResults returns null until then; a repeated key
     * replaces the earlier byte.
     */
    public void addResult(int key, Byte result) {
        if (results == null) {
            results = new HashMap<>();
        }
        results.put(key, result);
    }

    public HashMap<Integer, Byte> getResults() {
        return results;
    }

    public long getConfig() {
        return config;
    }

    public void setConfig(long config) {
        this.config = config;
    }

    public long getParameter() {
        return parameter;
    }

    public void setParameter(long parameter) {
        this.parameter = parameter;
    }

    public void setResults(HashMap<Integer, Byte> results) {
        this.results = results;
    }
}
