/*
 * Decodes a sensor reading reply. A 32-bit configuration mask sits at offset 0, and each set bit,
 * scanned from the most significant, produces a Sensor stored under a key from 1 to 32. Serialize
 * packs config and probeStatus into a 5-byte buffer through PortableUtil.uintToByte. Sensor is a
 * plain holder for the configuration, status byte and 16-bit value.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet;

import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.Packet;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PortableUtil;

import java.util.HashMap;

public class ReadSensor implements Packet {


    private long config;                    //采集配置
    private long probeStatus;               //探头状态
    private HashMap<Integer, Sensor> results;
    private byte oper;                      //控制码

    public ReadSensor() {
    }
    @Override
    public byte[] Serialize() {
        // The 5-byte buffer is filled by uintToByte from config and probeStatus; the field layout
        // inside it is decided there.
        byte[] dt = new byte[5];
        return PortableUtil.uintToByte(this.config, this.probeStatus, dt);
    }

    public byte getOper() {
        return this.oper;
    }

    public void setOper(byte value) {
        this.oper = value;
    }

    public static ReadSensor parse(PackageData dt) {
        ReadSensor wc = new ReadSensor();
        try {
            wc.setOper(dt.getOper());

            byte[] allb = dt.getData();
            // allb and dt.getData() refer to the same payload; the mask is its first four bytes
            // read as an unsigned 32-bit value.
            wc.setConfig(PortableUtil.byteToUint32(dt.getData(), 0));

            // The mask starts at the top bit and a long is used, so 0x80000000 stays positive and
            // the "> 0" test works for bit 31. Example: config 0xA0000000 sets bits for i = 1 and
            // i = 3, giving keys 1 and 3.
            long bit = 0x80000000l;
            for (int i = 1; i <= 32; i++) {
                if ((wc.getConfig() & bit) > 0) {
                    Sensor sensor = new Sensor();
                    sensor.setConfig(PortableUtil.byteToUint32(allb, 0));
                    // The status is kept as the raw signed byte at index 4, and the value is the
                    // unsigned 16-bit field starting at index 5.
                    sensor.setStatus(allb[4]);// 1字节
                    sensor.setValue(PortableUtil.byteToUint16(allb, 5));// 2字节
                    wc.addResult(i, sensor);
                }
                // One shift per step, so 32 steps test bits 31 down to 0, each once.
                bit = bit >> 1;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return wc;
    }

    public void addResult(int i, Sensor sensor) {
        // Created lazily, so getResults returns null when the mask has no set bits.
        if (results == null)
            results = new HashMap<>();
        results.put(i, sensor);
    }

    public HashMap<Integer, Sensor> getResults() {
        return this.results;
    }

    public long getConfig() {
        return this.config;
    }

    public void setConfig(long config) {
        this.config = config;
    }

    public long getProbeStatus() {
        return probeStatus;
    }

    public void setProbeStatus(long probeStatus) {
        this.probeStatus = probeStatus;
    }

    public void setResults(HashMap<Integer, Sensor> results) {
        this.results = results;
    }

    //传感器数据
    public static class Sensor {
        /**
         * Package-private fields, filled only through the setters in parse.
         */
        long config;                 //4字节 采集配置
        byte status;                  //1字节 数据状态
        Integer value;                //2字节 数据内容

        public Sensor() {
        }

        public byte getStatus() {
            return status;
        }

        public void setStatus(byte status) {
            this.status = status;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public long getConfig() {
            return this.config;
        }

        public void setConfig(long config) {
            this.config = config;
        }
    }

}
