/*
 * Decodes a reply whose whole payload is a text value. parse copies the control code and converts
 * every data byte to a String through PortableUtil.byteToString. Serialize returns an empty
 * payload.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

public class ReadBxPN implements Packet {

    //1字节  控制码
    private byte oper;

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public byte getOper() {
        return oper;
    }

    public void setOper(byte oper) {
        this.oper = oper;
    }

    public static ReadBxPN parse(PackageData dt) {
        ReadBxPN wc = new ReadBxPN();
        try {

            wc.setOper(dt.getOper());
            // The entire data array is converted, with no offset or length. If conversion throws,
            // result stays null and the object is still returned.
            wc.setResult(PortableUtil.byteToString(dt.getData()));

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return wc;
    }

    @Override
    public byte[] Serialize() {
        return new byte[]{};
    }

}
