/*
 * Decodes a one-byte reading from a reply: parse copies the control code and converts the data
 * with PortableUtil.byteToUint8. Serialize returns an empty payload.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

public class ReadElectricity  implements Packet {
    //返回的电量
    private Integer result;//1字节
    private byte oper; //1字节控制码

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public byte getOper() {
        return oper;
    }

    public void setOper(byte oper) {
        this.oper = oper;
    }

    public static ReadElectricity parse(PackageData dt){
        ReadElectricity wc = new ReadElectricity();
        try {
            wc.setOper(dt.getOper());
            // The whole data array is passed to byteToUint8. If the call throws, result stays
            // null, so callers must expect a null Integer.
            wc.setResult(PortableUtil.byteToUint8(dt.getData()));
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
