/*
 * Holds device-code constants, a validator for equipment codes, and DisplayEquips, a holder for
 * the views and texts of one equipment row. DisplayEquips setters return this so calls can be
 * chained. checkProbeCode checks only the length and the suffix.
 */
package com.tellaza.cn.util;

import android.text.TextUtils;
import android.widget.ImageView;

/**
 * 设备相关
 *
 * @ClassName: EquipCodeUtil
 */
public class EquipCodeUtil {
    //控制器
    public static final String CONTROLER_CODE_PREFIX = "1105";
    public static final String PROBE_CODE_PREFIX = "1202";
    //设备码后缀
    private static final String EQUIP_CODE_SUFFIX = "27040001";

    public static void equips(){
    }

    public static class DisplayEquips{
        private ImageView statusImg;
        private ImageView relateImg;
        private String deviceName;
        private String pondName;
        private String statusTime;

        public ImageView getStatusImg() {
            return statusImg;
        }

        public DisplayEquips setStatusImg(ImageView statusImg) {
            this.statusImg = statusImg;
            return this;
        }

        public ImageView getRelateImg() {
            return relateImg;
        }

        public DisplayEquips setRelateImg(ImageView relateImg) {
            this.relateImg = relateImg;
            return this;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public DisplayEquips setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public String getPondName() {
            return pondName;
        }

        public DisplayEquips setPondName(String pondName) {
            this.pondName = pondName;
            return this;
        }

        public String getStatusTime() {
            return statusTime;
        }

        public DisplayEquips setStatusTime(String statusTime) {
            this.statusTime = statusTime;
            return this;
        }
    }
    /**
     * 验证码检验，与第二位无关
     *
     * @param equip_code 19位的设备码
     * @return true 通过, false不通过
     */
    public static boolean checkProbeCode(String equip_code) {
        // Null or "" fails at once.
        if (TextUtils.isEmpty(equip_code)) {
            return false;
        }
        int length = equip_code.length();
        // Exactly 19 characters are required. With the 8-character suffix, the first 11
        // characters, the second one included, are not checked. Example: "1202" plus seven digits
        // plus EQUIP_CODE_SUFFIX passes, and so does "9999" plus seven digits plus the suffix.
        if (length > 19 || length < 19) {
            return false;
        }
        if (!equip_code.endsWith(EQUIP_CODE_SUFFIX)) {
            return false;
        }
        return true;
    }
}
