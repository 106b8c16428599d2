/*
 * Frames messages exchanged with a measuring device as byte arrays: header, operation, command,
 * version, data length, data bytes and a two-byte checksum from CRCUtil. Outgoing messages are
 * built by handing a Packet's bytes to the static Serialize, which wraps them in a PackageData and
 * appends the checksum. Incoming bytes go through Deserialize into the fields, and parse then
 * hands the instance to the packet class picked by the command byte. The class also holds the
 * operation and command codes, the bit masks for measured factors, and a lazily filled static map
 * of the temperature, oxygen and pH masks.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol;

import android.util.Log;

import com.clj.fastble.utils.HexUtil;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadAlkaComp;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadBxHardwareFirmware;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadBxPN;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadBxSN;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadElectricity;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSalt;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensor;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorCalibrate;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorHardFirmware;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorPN;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorSN;

import java.util.Arrays;
import java.util.HashMap;

public class PackageData {
    public static final byte HEADER = 0x40;
    public static final byte READ = 0x03;
    public static final byte WRITE = 0x06;
    /**
     * The error codes equal READ and WRITE with the top bit set: -0x7d is 0x83 and -0x7a is 0x86
     * as unsigned bytes.
     */
    public static final byte READ_ERROR = -0x7d;
    public static final byte WRITE_ERROR = -0x7a;
    // 报文序号
    //通用
    public static final byte CMD_JZ = 0x05;             //校准模式
    /**
     * The calibration sub-codes repeat 1, 2 and 3 across pH, conductivity and oxygen, so a value
     * alone does not say which sensor it targets.
     */
    public static final byte CMD_JZ_PH1 = 0x01;         //校准模式 ph1
    public static final byte CMD_JZ_PH2 = 0x02;         //校准模式 ph2
    public static final byte CMD_JZ_PH3 = 0x03;         //校准模式 ph3
    public static final byte CMD_JZ_CH1 = 0x01;         //校准模式 电导1
    public static final byte CMD_JZ_CH2 = 0x02;         //校准模式 电导2
    public static final byte CMD_JZ_OX1 = 0x01;     //校准模式 溶氧1
    public static final byte CMD_JZ_OX2 = 0x02;    //校准模式 溶氧2
    /**
     * The command codes from 0x01 to 0x0B are all distinct; parse switches on them, and a reused
     * value would fail to compile as a duplicate case.
     */
    public static final byte CMD_READ_SENSOR = 0x01;    //读取传感器
    public static final byte CMD_BX_HF = 0x02;          //报讯主机固件版本
    public static final byte CMD_BX_PN = 0x03;          //报讯主机产品型号
    public static final byte CMD_BX_SN = 0x04;          //报讯主机序列号
    // 盐度仪
    public static final byte CMD_YD = 0x09;             //盐度仪
    //仪表
    public static final byte CMD_ELE = 0x0A;            //仪表
    // 碱度计
    public static final byte CMD_COM = 0x0B;            //碱度计
    // 传感器
    public static final byte CMD_SENSOR_HF = 0x06;      //传感器固件版本
    public static final byte CMD_SENSOR_PN = 0x07;      //传感器产品型号
    public static final byte CMD_SENSOR_SN = 0x08;      //传感器序列号

    //检测因子掩码
    public static final long CONDUCTIVITY = 0x00010000L;
    /**
     * Each mask from CONDUCTIVITY to TEMPERATURE is a distinct single bit between 0x00010000 and
     * 0x80000000, so masks can be ORed into one value and tested with AND; they are long so that
     * TEMPERATURE's top bit stays positive.
     */
    public static final long RESIDUALCHLORINE = 0x00020000L;
    public static final long H2S = 0x00040000L;
    public static final long FERRUM = 0x00080000L;
    public static final long MAGNESIUM = 0x00100000L;
    public static final long CALCIUM = 0X00200000L;
    public static final long HARDNESS = 0x00400000L;
    public static final long ALKALI = 0x00800000L;
    public static final long SALINITY = 0x01000000L;
    public static final long PHOSPHATES = 0x02000000L;
    public static final long SALT = 0x04000000L;
    public static final long CHLOROPHYLL = 0x10000000L;
    public static final long NH3N = 0x08000000L;
    /**
     * BIOMASS is the only mask in the low 16 bits.
     */
    public static final long BIOMASS = 0x40L;
    public static final long OXYGEN = 0X40000000L;
    public static final long PH = 0X20000000L;
    public static final long TEMPERATURE = 0X80000000L;
    /**
     * Shared by every instance and caller; it starts empty and is filled by getTOPhSensorMap, so
     * read it through that method.
     */
    public static final HashMap<Long, Long> tophSensorMap = new HashMap<Long, Long>();

    /**
     * Fills the map on the first call, or again after a caller empties it, mapping temperature,
     * oxygen and pH each to itself, then returns the same shared instance, so a change made by one
     * caller is seen by all.
     */
    public static HashMap<Long, Long> getTOPhSensorMap() {
        if (tophSensorMap == null || tophSensorMap.isEmpty()) {
            tophSensorMap.put(TEMPERATURE, TEMPERATURE);
            tophSensorMap.put(OXYGEN, OXYGEN);
            tophSensorMap.put(PH, PH);
        }
        return tophSensorMap;
    }

    /**
     * Fields follow the wire order, and each takes one byte on the wire, len included.
     */
    private byte header;            //报头 8
    private byte oper;              //操作命令 8
    private byte cmd;               //命令 8
    private byte version;           //版本 8
    /**
     * Set only by Deserialize from byte 4; Serialize ignores it and writes data.length instead.
     */
    private int len;                //数据区长度 8
    private byte[] data;            //数据区
    private byte crcH;              //crc校验码高位 8
    private byte crcL;              //crc校验码低位 8

    /**
     * Frames built for sending get the HEADER value and version 1; data and the checksum come
     * later from setData and Serialize.
     */
    public PackageData(byte _oper, byte _cmd) {
        oper = _oper;
        cmd = _cmd;
        header = 0x40;
        version = 0x01;
    }

    public PackageData(byte _cmd) {
        this(READ, _cmd);
    }

    /**
     * Leaves every field zero or null for Deserialize to fill; with cmd still 0, parse matches no
     * case and returns null.
     */
    public PackageData() {}

    /**
     * Dispatches on cmd alone, passing this frame to the static parse of the matching packet
     * class; oper is not checked here, and an unknown command returns null.
     */
    public Packet parse() {
        Packet packet = null;
        switch (cmd) {
            case CMD_BX_HF:
                packet = ReadBxHardwareFirmware.parse(this);
                break;
            case CMD_BX_PN:
                packet = ReadBxPN.parse(this);
                break;
            case CMD_BX_SN:
                packet = ReadBxSN.parse(this);
                break;
            case CMD_READ_SENSOR:
                packet = ReadSensor.parse(this);
                break;
            case CMD_JZ://标定
                packet = ReadSensorCalibrate.parse(this);
                break;
            case CMD_YD://盐度仪
                packet = ReadSalt.parse(this);
                break;
            case CMD_ELE://仪器
                packet = ReadElectricity.parse(this);
                break;
            case CMD_COM://碱度计
                packet = ReadAlkaComp.parse(this);
                break;
            case CMD_SENSOR_HF:
                packet = ReadSensorHardFirmware.parse(this);
                break;
            case CMD_SENSOR_PN:
                packet = ReadSensorPN.parse(this);
                break;
            case CMD_SENSOR_SN:
                packet = ReadSensorSN.parse(this);
                break;
        }
        return packet;
    }

    /**
     * Builds a complete frame in one call: the packet's bytes become the data area, then the
     * instance Serialize adds the length and checksum. For example, a 3-byte packet yields a
     * 10-byte frame.
     */
    public static byte[] Serialize(byte _oper, byte _cmd, Packet _packet) {
        PackageData pd = new PackageData(_oper, _cmd);
        pd.setData(_packet.Serialize());
        return pd.Serialize();
    }

    /**
     * Hands the whole array to CRCUtil, logs it as hex, and splits the low 16 bits of the result
     * into crcH and crcL, replacing any checksum the fields held before.
     */
    public void calculateCRC(byte[] bytes) {
        CRCUtil cc = new CRCUtil();
        cc.update(bytes, bytes.length);
        HexUtil.encodeHex(bytes);
        Log.d(PackageData.class.getName(), String.valueOf(HexUtil.encodeHex(bytes)));
        int result = cc.getValue();
        // 传入需要校验数组，得到返回两个字节的校验码
        this.crcH = (byte) ((result & 0x0000ff00) >> 8);
        this.crcL = (byte) (result & 0x000000ff);

    }

    /**
     * Writes header, oper, cmd, version, the data length, the data, then crcH and crcL, and
     * returns exactly 7 + data.length bytes. setData must be called first, since every length here
     * is read from getData().
     */
    public byte[] Serialize() {
        // The 20-byte scratch buffer limits the data area to 13 bytes: 5 leading bytes, 13 data
        // bytes and 2 checksum bytes make 20.
        byte[] _data = new byte[20];
        _data[0] = header;
        _data[1] = oper;
        _data[2] = cmd;
        _data[3] = version;
        _data[4] = (byte) getData().length;   // 1 byte for len
        System.arraycopy(getData(), 0, _data, 5, getData().length);
        // The checksum covers bytes 0 through 4 + data.length, everything before the checksum
        // itself; with 2 data bytes that is bytes 0 to 6, with crcH at 7 and crcL at 8.
        byte[] crc16Payload = Arrays.copyOfRange(_data, 0, 5 + getData().length);
        calculateCRC(crc16Payload);
        // calculateCRC has just stored the new checksum in the fields, so it is read back from
        // them here.
        _data[5 + getData().length] = crcH;
        _data[6 + getData().length] = crcL;

        return Arrays.copyOfRange(_data, 0, 7 + getData().length);

    }

    /**
     * Reads the fields in frame order; on a short array the exception is printed and null is
     * returned, so callers must check for null.
     */
    public static PackageData Deserialize(byte[] _data) {
        PackageData pd = new PackageData();
        try {
            pd.setHeader(_data[0]);
            pd.setOper(_data[1]);
            pd.setCmd(_data[2]);
            pd.setVersion(_data[3]);
            pd.setLen(_data[4]);
            // copyOfRange pads with zeros when the array ends early, so a truncated frame is
            // caught by the index on the next line, not here.
            pd.setData(Arrays.copyOfRange(_data, 5, 5 + pd.getLen()));
            // The checksum bytes are stored as read; this method does not compare them with a
            // recalculated value.
            pd.setCrcH(_data[5 + pd.getLen()]);
            pd.setCrcL(_data[6 + pd.getLen()]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pd;
    }

    public byte getHeader() {
        return header;
    }

    public void setHeader(byte header) {
        this.header = header;
    }

    public byte getOper() {
        return oper;
    }

    public void setOper(byte oper) {
        this.oper = oper;
    }

    public byte getCmd() {
        return cmd;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getCrcH() {
        return crcH;
    }

    public void setCrcH(byte crcH) {
        this.crcH = crcH;
    }

    public byte getCrcL() {
        return crcL;
    }

    public void setCrcL(byte crcL) {
        this.crcL = crcL;
    }
}
