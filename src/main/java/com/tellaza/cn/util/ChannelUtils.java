/*
 * Maps channel position pos to the single bit 1 << (16 - pos), so pos 1 is 0x8000, and tests
 * whether that bit is set in a mask.
 */
package com.tellaza.cn.util;

public class ChannelUtils {

    public static int getChannelByPositon(int pos){
        return 1<<(16 - pos);
    }

    public static boolean isCheckChannel(int mask, int pos){
        int cur = getChannelByPositon(pos);
        return (mask & cur) > 0;
    }
}
