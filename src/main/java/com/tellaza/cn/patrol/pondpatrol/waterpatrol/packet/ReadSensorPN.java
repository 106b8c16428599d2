/*
 * Builds and reads the sensor PN packet. The request is the bytes from uint32ToByte(config). parse
 * reads the oper byte and a 32-bit config at offset 0, then turns every byte from offset 4 up to
 * the packet's stated length into the result string. Exceptions are printed and the partly filled
 * object is returned.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

import java.util.Arrays;

public class ReadSensorPN implements Packet {
    private byte oper;
    private long config;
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

    public static ReadSensorPN parse(PackageData data) {
        ReadSensorPN readSensorPN = new ReadSensorPN();
        try {
            readSensorPN.setOper(data.getOper());

            byte[] bytes = data.getData();
            readSensorPN.setConfig(PortableUtil.byteToUint32(bytes, 0));//config
            // copyOfRange throws when getLen() is below 4, leaving result null, and pads with zero
            // bytes when getLen() runs past the array's end.
            readSensorPN.setResult(PortableUtil.byteToString(Arrays.copyOfRange(bytes, 4, data.getLen())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return readSensorPN;
    }
}
