/*
 * Checks fixed positions of a device code: isY511 compares characters 0–3 with "1111", and isProbe
 * compares character 1 with "2". Codes that are too short throw.
 */
package com.tellaza.cn.util;

import android.text.TextUtils;

public class DeviceUtil {
    /**
     * 验证码4位是否以1111开头
     * @param code
     * @return
     */
    public static boolean isY511(String code) {
        return TextUtils.equals(code.substring(0, 4), "1111");
    }

    /**
     * 验证码第二位为2表示探头
     * @param code
     * @return
     */
    public static boolean isProbe(String code) {
        return TextUtils.equals(code.substring(1, 2), "2");
    }
}
