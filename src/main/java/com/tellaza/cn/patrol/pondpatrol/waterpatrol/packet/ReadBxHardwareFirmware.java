/*
 * Decodes a hardware and firmware version reply. parse copies the control code, then splits the
 * payload into two 3-byte groups with PortableUtil.byteToHF and stores them under keys 0 and 1.
 * Serialize returns an empty payload.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

import java.util.HashMap;

public class ReadBxHardwareFirmware implements Packet {
    //1字节 控制码
    private byte oper;

    /**
     * 3字节 硬件版本
     * 3字节 固件版本
     */
    private HashMap<Integer, long[]> results; //硬件版本与固件版本

    public HashMap<Integer, long[]> getResults() {
        return this.results;
    }

    public void setResults(HashMap<Integer, long[]> value) {
        this.results = value;
    }

    public byte getOper() {
        return this.oper;
    }

    public void setOper(byte value) {
        this.oper = value;
    }

    public static ReadBxHardwareFirmware parse(PackageData dt) {
        ReadBxHardwareFirmware wc = new ReadBxHardwareFirmware();
        try {

            wc.setOper(dt.getOper());

            byte[] allb = dt.getData();
            int offset = 0;
            // Reads bytes 0 to 2 and then 3 to 5. If the data is too short, the exception is
            // printed and only the groups read so far remain in the map.
            for (int i = 0; i < 2; i++) {
                long[] temp = PortableUtil.byteToHF(allb, offset, 3);
                offset += 3;
                wc.addResult(i, temp);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return wc;
    }

    public void addResult(int index, long[] value) {
        // The map is created lazily, so getResults returns null when nothing was parsed.
        if (results == null)
            results = new HashMap<>();
        results.put(index, value);
    }

    @Override
    public byte[] Serialize() {
        return new byte[]{};
    }

}
