/*
 * Converts between unsigned big-endian integers and byte arrays, and turns byte arrays into
 * strings, for packet fields. Readers mask each byte with 0xff so values come out non-negative;
 * writers keep only the low bytes of the given long.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol;

public class PortableUtil {

    /**
     * Reads only data[0]; for example, 0xFF gives 255, not -1.
     */
    public static int byteToUint8(byte[] data) {
        int tem = 0;
        tem = data[0] & 0xff;
        return tem;
    }

    public static int byteToUint16(byte[] data, int index) {
        int tem = 0;
        final byte byteA = data[0 + index];
        final byte byteB = data[1 + index];
        // The first byte is the high byte: {0x12, 0x34} at index 0 gives 0x1234, which is 4660.
        tem = (byteA & 0xff) << 8 | byteB & 0xff;
        return tem;
    }

    /**
     * Returns a long so that values from 0x80000000 up stay positive: FF FF FF FF gives
     * 4294967295.
     */
    public static long byteToUint32(byte[] data, int index) {
        long tem = 0;
        final byte byteA = data[0 + index];
        final byte byteB = data[1 + index];
        final byte byteC = data[2 + index];
        final byte byteD = data[3 + index];
        tem = ((byteA & 0xffL) << 24) | ((byteB & 0xffL) << 16) | ((byteC & 0xffL) << 8) | (byteD & 0xffL);
        return tem;
    }

    /**
     * Copies len bytes starting at index, one unsigned value per element.
     */
    public static long[] byteToHF(byte[] data, int index, int len) {

        long[] tem = new long[len];

        for(int i = 0; i < len; i++){
            tem[i] = (data[i + index] & 0xff);
        }
        return tem;
    }

    /**
     * Works like byteToHF with len fixed at 4.
     */
    public static long[] byteToSN(byte[] data, int index) {

        long[] tem = new long[4];

        for(int i = 0; i < 4; i++){
            tem[i] = (data[i + index] & 0xff);
        }
        return tem;
    }

    /**
     * Writes the low 32 bits of h big-endian into bytes[0..3] and the low byte of l into bytes[4];
     * the caller's array needs at least 5 bytes and is itself returned.
     */
    public static byte[] uintToByte(long h, long l, byte[] bytes) {
        bytes[0] = (byte) ((h >> 24) & 0xffL);
        bytes[1] = (byte) ((h >> 16) & 0xffL);
        bytes[2] = (byte) ((h >> 8) & 0xffL);
        bytes[3] = (byte) ((h >> 0) & 0xffL);

        bytes[4] = (byte) ((l >> 0) & 0xffL);

        return bytes;
    }

    /**
     * Drops zero bytes wherever they occur, not only at the end, and casts each remaining byte
     * straight to a char, so it suits single-byte ASCII text.
     */
    public static String byteToString(byte[] bs) {
        String str = "";
        for (byte value : bs) {
            if (value != 0x00) {
                str += (char) value;
            }
        }
        return str;
    }

    /**
     * Keeps the low 16 bits of h, high byte first: 0x12345 gives {0x23, 0x45}.
     */
    public static byte[] uint16ToByte(long h) {
        byte A = (byte) ((h >> 8) & 0xffL);
        byte B = (byte) ((h >> 0) & 0xffL);
        byte result[] = new byte[]{A, B};
        return result;
    }
    public static byte[] uint32ToByte(long h) {
        byte A = (byte) ((h >> 24) & 0xffL);
        byte B = (byte) ((h >> 16) & 0xffL);
        byte C = (byte) ((h >> 8) & 0xffL);
        byte D = (byte) ((h >> 0) & 0xffL);
        byte result[] = new byte[] { A, B, C, D};
        return result;
    }

    public static byte[] uint8ToByte(long h) {
        byte A = (byte) ((h >> 0) & 0xffL);
        byte result[] = new byte[]{ A };
        return result;
    }
}
