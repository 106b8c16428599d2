/*
 * Holds the alkalinity compensation packet: a control code, a symbol value and a compensation
 * value. Serialize writes the symbol and then the compensation, each through
 * PortableUtil.uint16ToByte, or an empty array while no compensation is set. parse copies only the
 * control code from the received data and leaves the other values at their defaults.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

public class ReadAlkaComp implements Packet {
    private byte oper;               //控制码
    private long symbol;             //数据表示法
    private long compensation;       //补偿值

    public ReadAlkaComp() {
        this.symbol = 0;
        // -1 is the "not set" marker checked by Serialize, and symbol defaults to 0.
        this.compensation = -1;
    }

    public byte getOper() {
        return oper;
    }

    public void setOper(byte oper) {
        this.oper = oper;
    }

    public long getCompensation() {
        return this.compensation;
    }

    public void setCompensation(long compensation) {
        this.compensation = compensation;
    }

    public long getSymbol() {
        return this.symbol;
    }

    public void setSymbol(long symbol) {
        this.symbol = symbol;
    }

    @Override
    public byte[] Serialize() {
        if (this.compensation == -1)
            return new byte[]{};

        byte[] result;
        byte[] bsymbol = PortableUtil.uint16ToByte(this.symbol);
        byte[] bcomp = PortableUtil.uint16ToByte(this.compensation);
        // The output is the symbol bytes followed by the compensation bytes, sized from whatever
        // lengths uint16ToByte returns.
        result = new byte[bsymbol.length + bcomp.length];
        System.arraycopy(bsymbol, 0, result, 0, bsymbol.length);
        System.arraycopy(bcomp, 0, result, bsymbol.length, bcomp.length);
        return result;
    }

    /**
     * Only oper is filled; symbol stays 0 and compensation stays -1, so serializing a parsed
     * packet yields an empty array. Exceptions are printed and the partly filled object is still
     * returned.
     */
    public static ReadAlkaComp parse(PackageData dt) {
        ReadAlkaComp wc = new ReadAlkaComp();
        try {

            wc.setOper(dt.getOper());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return wc;
    }

}
