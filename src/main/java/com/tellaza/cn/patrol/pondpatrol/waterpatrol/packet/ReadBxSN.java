/*
 * Decodes a four-part number reply into zero-padded decimal strings. parse reads an unsigned
 * 16-bit, a 32-bit, a 16-bit and a 16-bit field in sequence and stores them under keys 0 to 3.
 * Serialize returns an empty payload.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

import java.util.HashMap;

public class ReadBxSN implements Packet {

    private byte oper;

    /**
     * 依次为 2字节、4字节、2字节、2字节，
     * 分别格式化为 4位、7位、4位、4位数字
     */
    private HashMap<Integer, String> results;

    public HashMap<Integer, String> getResults() {
        return this.results;
    }

    public void setResults(HashMap<Integer, String> value) {
        this.results = value;
    }

    public byte getOper() {
        return this.oper;
    }

    public void setOper(byte value) {
        this.oper = value;
    }

    public static ReadBxSN parse(PackageData dt) {
        ReadBxSN wc = new ReadBxSN();
        try {

            wc.setOper(dt.getOper());

            byte[] allb = dt.getData();
            int offset = 0;
            // Offsets advance per field: key 0 at byte 0, key 1 at byte 2 (4 bytes), key 2 at byte
            // 6, key 3 at byte 8, for ten bytes in all. For example, a 16-bit value 42 becomes
            // "0042" and a 32-bit value 1234 becomes "0001234". Wider values are not cut, because
            // the format width is only a minimum.
            for (int i = 0; i < 4; i++) {
                if (i == 1) {

                    long temp = PortableUtil.byteToUint32(allb, offset);
                    offset += 4;
                    wc.addResult(i, String.format("%07d", temp));

                } else {
                    Integer temp = PortableUtil.byteToUint16(allb, offset);
                    offset += 2;
                    wc.addResult(i, String.format("%04d", temp));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return wc;
    }

    public void addResult(Integer index, String value) {
        // The map is created on first use, so it stays null if the first read throws.
        if (results == null)
            results = new HashMap<>();
        results.put(index, value);
    }

    @Override
    public byte[] Serialize() {
        return new byte[]{};
    }

}
