/*
 * Handles the salinity packet. parse reads an unsigned 16-bit result from offset 0 when the reply
 * has data. Serialize sends the parameter as 16 bits, or nothing while the parameter is unset.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

public class ReadSalt implements Packet {

    private byte oper;                  //控制码
    /**
     * -1 marks "not read" for result and "not set" for parameter; a reply with zero length leaves
     * result at -1.
     */
    private long result = -1;       //结果
    private long parameter = -1;    //参数

    public long getResult() {
        return this.result;
    }

    public void setResults(long value) {
        this.result = value;
    }

    public byte getOper() {
        return this.oper;
    }

    public void setOper(byte value) {
        this.oper = value;
    }

    @Override
    public byte[] Serialize() {
        if (this.parameter == -1)
            return new byte[]{};

        // The parameter is encoded through uint16ToByte, so only values that fit 16 bits are
        // represented.
        return PortableUtil.uint16ToByte(this.parameter);
    }

    public static ReadSalt parse(PackageData dt) {
        ReadSalt wc = new ReadSalt();
        try {
            wc.setOper(dt.getOper());

            byte[] allb = dt.getData();
            // The length reported by the packet, not the array size, decides whether bytes 0 and 1
            // are read.
            if (dt.getLen() > 0) {
                long t = PortableUtil.byteToUint16(allb, 0);
                wc.setResults(t);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return wc;
    }

    public long getParameter() {
        return parameter;
    }

    public void setParameter(long parameter) {
        this.parameter = parameter;
    }
}
