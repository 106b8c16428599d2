// Stand-in for the portable Bluetooth water meter (a device is not rebuilt), as a FastBLE stand-in
// peer: placed in range with BleManager.placeInRange, it offers the data service 0003cdd0 with the
// notify characteristic cdd1 and the write characteristic cdd2, and answers each command frame the
// app writes (0x40, oper, cmd, version, length, data, CRC-16/Modbus high then low byte) with
// reply frames of the same form, built from the readings a test gives it. A frame whose CRC does
// not match is dropped unanswered. Commands: 1 read sensors (one reply per config bit asked: bit,
// status 0, value; a bit with no reading gets an error reply), 2/3/4 unit firmware, part number,
// serial, 5 calibrate (kept in calibrations), 6/7/8 a sensor's firmware, part number, serial,
// 9 read or set the salinity, 10 battery, 11 alkalinity compensation (kept). Error replies carry
// the oper with bit 7 set.
package com.tellaza.cn.patrol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.clj.fastble.BlePeer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Key 0 is the meter itself, which commands 2, 3 and 4 ask for; a sensor is keyed by its config
 * bit.
 */
public class WaterMeterPeer implements BlePeer {

    static final String SERVICE = "0003cdd0-0000-1000-8000-00805f9b0131";
    static final String NOTIFY = "0003cdd1-0000-1000-8000-00805f9b0131";
    static final String WRITE = "0003cdd2-0000-1000-8000-00805f9b0131";

    /** A unit's identity: the meter itself (config 0) or one of its sensors (its config bit). */
    public static class Unit {
        final String partNumber;
        final int[] serial;
        final int[] hardware;
        final int[] firmware;

        /** serial: the meter's four fields (2, 4, 2, 2 bytes) or a sensor's (2, 1, 2, 2 bytes). */
        public Unit(String partNumber, int[] serial, int[] hardware, int[] firmware) {
            this.partNumber = partNumber;
            this.serial = serial;
            this.hardware = hardware;
            this.firmware = firmware;
        }
    }

    private final String name;
    private final String mac;
    /** Config bit -> the value as the meter sends it (fixed point, e.g. 253 for 25.3 °C). */
    private final Map<Long, Integer> readings = new HashMap<>();
    private final Map<Long, Unit> units = new HashMap<>();
    /** Each calibration asked: {config, point}. */
    public final List<long[]> calibrations = new ArrayList<>();
    /**
     * Null makes command 10 answer with an error frame.
     */
    public Integer battery;
    /** Salinity in tenths (as sent); null when the meter has none. */
    public Integer salinity;
    /**
     * Set only by command 11; null until then.
     */
    public Integer compensation;

    public WaterMeterPeer(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public WaterMeterPeer reading(long configBit, int value) {
        readings.put(configBit, value);
        return this;
    }

    public WaterMeterPeer unit(long configBit, Unit unit) {
        units.put(configBit, unit);
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMac() {
        return mac;
    }

    @Override
    public List<BluetoothGattService> getServices() {
        // The write characteristic offers both write types, so either one the app uses is
        // accepted.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(NOTIFY),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(WRITE),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        return Collections.singletonList(service);
    }

    @Override
    public byte[][] onWrite(String serviceUuid, String characteristicUuid, byte[] f) {
        // No reply at all for a frame not on the write characteristic, shorter than its 7 bytes of
        // header and CRC, not starting with 0x40, or whose length byte disagrees with its size. A
        // frame with 4 data bytes must be 11 bytes long.
        if (!WRITE.equals(characteristicUuid) || f.length < 7 || f[0] != 0x40 || f.length != 7 + (f[4] & 0xff)) {
            return new byte[0][];
        }
        // The CRC covers every byte before the last two and must arrive high byte first.
        int crc = crc16(f, f.length - 2);
        if ((f[f.length - 2] & 0xff) != crc >> 8 || (f[f.length - 1] & 0xff) != (crc & 0xff)) {
            return new byte[0][];
        }
        byte oper = f[1];
        byte cmd = f[2];
        // Commands 1, 5, 6, 7 and 8 read a 4-byte config from the start of this data, and 5 also a
        // point byte after it, so they expect at least that many bytes.
        byte[] data = Arrays.copyOfRange(f, 5, f.length - 2);
        List<byte[]> out = new ArrayList<>();
        switch (cmd) {
            case 1: {
                long config = uint32(data, 0);
                // Bits are walked from bit 31 down, so replies come in that order: config
                // 0xE0000000 answers bit 31, then 30, then 29. A config of 0 gets no reply.
                for (long bit = 0x80000000L; bit != 0; bit >>= 1) {
                    if ((config & bit) == 0) continue;
                    Integer value = readings.get(bit);
                    // A bit without a reading gets an error frame carrying just the bit. A good
                    // reply is bit, status 0, then the value in two bytes: 253 as 0x00 0xFD.
                    out.add(value == null ? frame(error(oper), cmd, bytes(bit, 4))
                            : frame(oper, cmd, concat(bytes(bit, 4), bytes(0, 1), bytes(value, 2))));
                }
                break;
            }
            case 2:
            case 6: {
                // Command 2 always asks for the meter (key 0) whatever its data; 6 asks for the
                // unit named by its config.
                long config = cmd == 6 ? uint32(data, 0) : 0;
                Unit unit = units.get(config);
                // The reply echoes the request data, then hardware and firmware at one byte per
                // field: {1, 2, 0} and {3, 4, 5} add 1, 2, 0, 3, 4, 5.
                out.add(unit == null ? frame(error(oper), cmd, data)
                        : frame(oper, cmd, concat(data, bytes(unit.hardware, 1), bytes(unit.firmware, 1))));
                break;
            }
            case 3:
            case 7: {
                Unit unit = units.get(cmd == 7 ? uint32(data, 0) : 0);
                out.add(unit == null ? frame(error(oper), cmd, data)
                        : frame(oper, cmd, concat(data, unit.partNumber.getBytes(StandardCharsets.US_ASCII))));
                break;
            }
            case 4:
            case 8: {
                Unit unit = units.get(cmd == 8 ? uint32(data, 0) : 0);
                if (unit == null) {
                    out.add(frame(error(oper), cmd, data));
                    break;
                }
                // The meter's serial {2024, 1234567, 12, 34} takes 2+4+2+2 = 10 bytes, a sensor's
                // 2+1+2+2 = 7. A value too wide for its field loses its high bytes.
                int[] sizes = cmd == 4 ? new int[]{2, 4, 2, 2} : new int[]{2, 1, 2, 2};
                byte[] serial = data;
                for (int i = 0; i < 4; i++) serial = concat(serial, bytes(unit.serial[i], sizes[i]));
                out.add(frame(oper, cmd, serial));
                break;
            }
            case 5:
                // Kept as {config, point}; the reply echoes the config with status 0.
                calibrations.add(new long[]{uint32(data, 0), data[4] & 0xff});
                out.add(frame(oper, cmd, concat(Arrays.copyOf(data, 4), bytes(0, 1))));
                break;
            case 9:
                // Oper 6 sets the salinity from two data bytes and answers with no data. Any other
                // oper reads it, which is an error while none is set.
                if (oper == 6) {
                    salinity = uint16(data, 0);
                    out.add(frame(oper, cmd, new byte[0]));
                } else {
                    out.add(salinity == null ? frame(error(oper), cmd, new byte[0]) : frame(oper, cmd, bytes(salinity, 2)));
                }
                break;
            case 10:
                out.add(battery == null ? frame(error(oper), cmd, new byte[0]) : frame(oper, cmd, bytes(battery, 1)));
                break;
            case 11:
                // Only 4 data bytes set the compensation, from the last two; any other length is
                // still answered as a success.
                if (data.length == 4) compensation = uint16(data, 2);
                out.add(frame(oper, cmd, new byte[0]));
                break;
            default:
                // An unknown command gets an error frame with no data.
                out.add(frame(error(oper), cmd, new byte[0]));
        }
        return out.toArray(new byte[0][]);
    }

    /** A frame as the meter sends it: 0x40, oper, cmd, version 1, length, data, CRC high, CRC low. */
    static byte[] frame(byte oper, byte cmd, byte[] data) {
        byte[] f = new byte[7 + data.length];
        f[0] = 0x40;
        f[1] = oper;
        f[2] = cmd;
        f[3] = 1;
        // Only the low byte of the length is kept, so data must stay under 256 bytes for the
        // length check in onWrite to hold.
        f[4] = (byte) data.length;
        System.arraycopy(data, 0, f, 5, data.length);
        // The CRC covers header and data, as onWrite checks it.
        int crc = crc16(f, 5 + data.length);
        f[5 + data.length] = (byte) (crc >> 8);
        f[6 + data.length] = (byte) crc;
        return f;
    }

    /** CRC-16/Modbus: reflected polynomial 0xA001, start 0xFFFF. */
    static int crc16(byte[] b, int n) {
        int crc = 0xFFFF;
        for (int i = 0; i < n; i++) {
            // n is the number of bytes from the start; callers leave out the two CRC bytes.
            crc ^= b[i] & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
        }
        return crc;
    }

    private static byte error(byte oper) {
        // Bit 7 marks an error: oper 0x03 becomes 0x83.
        return (byte) (oper | 0x80);
    }

    private static long uint32(byte[] b, int at) {
        // A long keeps 0x80000000 positive, so it matches the readings key.
        long v = 0;
        for (int i = 0; i < 4; i++) v = v << 8 | (b[at + i] & 0xff);
        return v;
    }

    private static int uint16(byte[] b, int at) {
        // Big-endian, the order bytes() writes.
        return (b[at] & 0xff) << 8 | b[at + 1] & 0xff;
    }

    /** value big-endian in size bytes. */
    private static byte[] bytes(long value, int size) {
        byte[] b = new byte[size];
        // bytes(1234567, 4) gives 0x00 0x12 0xD6 0x87.
        for (int i = 0; i < size; i++) b[i] = (byte) (value >> 8 * (size - 1 - i));
        return b;
    }

    private static byte[] bytes(int[] values, int size) {
        byte[] b = new byte[0];
        // Each value in size bytes, in order.
        for (int v : values) b = concat(b, bytes(v, size));
        return b;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
