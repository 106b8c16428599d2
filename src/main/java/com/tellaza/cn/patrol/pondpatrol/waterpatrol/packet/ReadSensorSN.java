/*
 * Builds and reads the sensor SN packet. The request is the bytes from uint32ToByte(config). parse
 * reads the oper byte and a 32-bit config at offset 0, then four number fields, stored as
 * zero-padded decimal strings under keys 0 to 3. Exceptions are printed and the partly filled
 * object is returned.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

import java.util.HashMap;

public class ReadSensorSN implements Packet {
    private byte oper;
    private long config;
    private HashMap<Integer, String> results;

    public HashMap<Integer, String> getResults() {
        return results;
    }

    public void setResults(HashMap<Integer, String> results) {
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

    public static ReadSensorSN parse(PackageData data) {
        ReadSensorSN readSensorSN = new ReadSensorSN();
        try {
            readSensorSN.setOper(data.getOper());

            byte[] bytes = data.getData();
            readSensorSN.setConfig(PortableUtil.byteToUint32(bytes, 0));//config

            // Layout after the config: key 0 is 2 bytes at 4, key 1 is 1 byte at 6, key 2 is 2
            // bytes at 7 and key 3 is 2 bytes at 9, so the payload must hold 11 bytes.
            int index = 4;
            for (int i = 0; i < 4; i++) {
                if (i == 1) {
                    // Masking makes the byte unsigned (0 to 255). "%02d" sets only a minimum
                    // width, so 5 gives "05" while 255 gives "255".
                    long result = bytes[index] & 0xff;
                    index += 1;
                    readSensorSN.addResult(i, String.format("%02d", result));
                } else {
                    Integer result = PortableUtil.byteToUint16(bytes, index);
                    index += 2;
                    // 123 gives "0123"; values above 9999 come out longer than four digits.
                    readSensorSN.addResult(i, String.format("%04d", result));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return readSensorSN;
    }

    public void addResult(Integer key, String result) {
        if (results == null) {
            results = new HashMap<>();
        }
        results.put(key, result);
    }
}
