/*
 * Static string helpers that check a mobile-number format and a password length, trim trailing
 * decimal zeros, and format byte counts and timestamps through TimeUtills' shared formatters.
 * isUpdate compares a server version name with the installed app's versionName, using
 * compareVersion and versionSegments to compare numeric dot-separated segments.
 */
package com.tellaza.cn.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Date;

public class StringUtils {
    /**
     * 判断是否为手机号
     *
     * @param mobileNo
     * @return
     */
    public static boolean isMobileNO(String mobileNo) {
        // String.matches must match the whole string, so only 11 digits starting with 1 pass. For
        // example "13912345678" is true, and "+8613912345678" or a value with spaces is false.
        String telRegex = "[1][3456789]\\d{9}";// "[1]"代表第1位为数字1，"[3456789]"
                                                // 代表第二位可以为3、4、5、6、7、8、9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        if (TextUtils.isEmpty(mobileNo))
            return false;
        else
            return mobileNo.matches(telRegex);
    }

    /**
     * 验证字符串长度是否符合要求
     *
     * @param s 需要验证的字符
     * @return 是否符合要求
     */
    public static boolean verifyPassWord(String s) {
        // A null s throws NullPointerException. "." does not match line terminators, so any input
        // containing a newline fails. The length is counted in UTF-16 chars.
        return s.matches("^.{6,16}$");
    }

    /**
     * Strips zeros only when there is a dot, so "100" stays "100". "1.500" becomes "1.5", and
     * "2.000" becomes "2." and then "2".
     */
    public static String trimTail0(final String v) {
        if (TextUtils.isEmpty(v)) {
            return "";
        }
        if (!v.contains(".")) {
            return v;
        }
        return v.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * Negative sizes count as 0. Each tier divides in float, so 1536 becomes 1.5 and is formatted
     * by TimeUtills.sizeFormater before "KB" is added. The last bound uses 1024L because 1024^4
     * overflows int, and sizes from 1024 GB up return "size: error".
     */
    public static String getDataSize(long size) {
        if (size < 0) {
            size = 0;
        }
        if (size < 1024) {
            return size + "bytes";
        }
        if (size < 1024 * 1024) {
            return TimeUtills.sizeFormater.format(size / 1024f) + "KB";
        }
        if (size < 1024 * 1024 * 1024) {
            return TimeUtills.sizeFormater.format(size / 1024f / 1024f) + "MB";
        }
        if (size < 1024L * 1024 * 1024 * 1024) {
            return TimeUtills.sizeFormater.format(size / 1024f / 1024f / 1024f) + "GB";
        }

        return "size: error";
    }

    /**
     * Converts kilobytes to bytes and reuses getDataSize. For example 2048 becomes 2,097,152
     * bytes, which prints in the MB tier.
     */
    public static String getKBDataSize(long size) {
        if (size < 0) {
            size = 0;
        }
        return getDataSize(size * 1024);
    }

    public static String getStringTime(long times) {
        Date date = new Date(times);
        return TimeUtills.ymdhmsFormat.format(date);
    }

    /**
     * Cuts everything up to and including "Android" from the server name, so "V_Android2.1.0"
     * becomes "2.1.0". If the package lookup fails, currentName stays null and versionSegments
     * treats it as "1". The result is true only when the server version is strictly newer and
     * fileUrl is non-empty.
     */
    public static boolean isUpdate(Context context, String versionName, String fileUrl) {
        String currentName = null;
        try {
            currentName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
        }
        String serverName = versionName;
        if (serverName != null && serverName.contains("Android")) {
            serverName = serverName.substring(serverName.indexOf("Android") + "Android".length());
        }
        return compareVersion(serverName, currentName) > 0 && !TextUtils.isEmpty(fileUrl);
    }

    /**
     * Compares segment by segment as numbers and treats missing segments as 0. So "1.2" equals
     * "1.2.0", and "1.10" is greater than "1.9".
     */
    private static int compareVersion(String a, String b) {
        String[] x = versionSegments(a);
        String[] y = versionSegments(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0L;
            long q = i < y.length ? Long.parseLong(y[i]) : 0L;
            if (p != q) {
                return p > q ? 1 : -1;
            }
        }
        return 0;
    }

    private static String[] versionSegments(String name) {
        // Null or non-numeric names fall back to {"1"}. The 18-digit limit per segment keeps
        // Long.parseLong within range.
        if (name == null || !name.trim().matches("\\d{1,18}(\\.\\d{1,18})*")) {
            return new String[] {"1"};
        }
        return name.trim().split("\\.");
    }
}
