/*
 * Converts date-time text between the display form yyyy-MM-dd HH:mm, the full yyyy-MM-dd HH:mm:ss
 * form and ISO-8601 UTC text ending in Z, and holds shared date and number formatters for other
 * code. Each converter returns null or empty input unchanged, trims other input, tries its
 * patterns in a fixed order and returns the first successful reformat. When nothing parses, it
 * returns the input text instead of throwing. The shared SimpleDateFormat fields use the device's
 * default locale and time zone, so local forms are read and written in device time, while ISO text
 * gets a fresh UTC formatter on every call.
 */
package com.tellaza.cn.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtills {

    public static SimpleDateFormat ymdhmsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static SimpleDateFormat ymdFormat2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    public static SimpleDateFormat ymdFormat3 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static SimpleDateFormat mdFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static SimpleDateFormat ymdhmFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static SimpleDateFormat hmFormat2 = new SimpleDateFormat("HH时mm分", Locale.getDefault());
    public static SimpleDateFormat mdFormat2 = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static SimpleDateFormat ymFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    /**
     * Always prints two fraction digits but drops a zero integer part, so 3.5 gives "3.50" and 0.5
     * gives ".50".
     */
    public static DecimalFormat sizeFormater = new DecimalFormat("####.00");
    /**
     * Prints at most two fraction digits and no trailing zeros, so 3.456 gives "3.46" and 2.0
     * gives "2".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /** 将 {@code yyyy-MM-dd HH:mm} 文本转为 ISO UTC 文本（毫秒 + Z）；无法解析时原样返回。 */
    public static String toIsoUtc(String displayOrFormData) {
        if (TextUtils.isEmpty(displayOrFormData)) return displayOrFormData;
        try {
            // Parses in the device time zone; parsing stops after the minutes, so a trailing ":ss"
            // is accepted and ignored.
            Date d = ymdhmFormat.parse(displayOrFormData.trim());
            if (d == null) return displayOrFormData;
            // A new UTC formatter is built here instead of changing a shared field's zone, which
            // would shift every other method's output; on a UTC+8 device "2024-05-01 16:30"
            // becomes "2024-05-01T08:30:00.000Z".
            SimpleDateFormat out = new SimpleDateFormat(ISO_UTC_PATTERN, Locale.US);
            out.setTimeZone(TimeZone.getTimeZone("UTC"));
            return out.format(d);
        } catch (ParseException e) {
            int t = displayOrFormData.indexOf('T');
            if (t >= 0) return displayOrFormData;
            return displayOrFormData;
        }
    }

    /** 转为 {@code yyyy-MM-dd HH:mm:ss}；无法解析时返回去除首尾空白后的原文。 */
    public static String toYmdHms(String anyRaw) {
        if (TextUtils.isEmpty(anyRaw)) return anyRaw;
        String t = anyRaw.trim();
        try {
            // Full-seconds text is tried first so its seconds survive; the minute pattern would
            // also accept that text but drop them.
            Date d = ymdhmsFormat.parse(t);
            if (d != null) return ymdhmsFormat.format(d);
        } catch (ParseException ignored) {
        }
        try {
            Date d = ymdhmFormat.parse(t);
            // Minute-only text gains zero seconds, so "2024-05-01 16:30" gives "2024-05-01
            // 16:30:00".
            if (d != null) return ymdhmsFormat.format(d);
        } catch (ParseException ignored) {
        }
        return t;
    }

    private static final String ISO_UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * 展示用：年月日 时分（{@code yyyy-MM-dd HH:mm}）。
     * 可解析 {@code yyyy-MM-dd HH:mm:ss}、{@code yyyy-MM-dd HH:mm}、UTC/ISO 字符串。
     */
    public static String toYmdHmDisplay(String raw) {
        if (TextUtils.isEmpty(raw)) return raw;
        String trimmed = raw.trim();
        try {
            // Seconds are parsed but not printed, so "2024-05-01 16:30:45" shows "2024-05-01
            // 16:30".
            Date d = ymdhmsFormat.parse(trimmed);
            if (d != null) return ymdhmFormat.format(d);
        } catch (ParseException ignored) {
        }
        try {
            return ymdhmFormat.format(ymdhmFormat.parse(trimmed));
        } catch (ParseException ignored) {
        }
        try {
            // Millisecond ISO text is read as UTC and printed in device time;
            // "2024-05-01T08:30:00.000Z" shows "2024-05-01 16:30" on a UTC+8 device.
            SimpleDateFormat iso = new SimpleDateFormat(ISO_UTC_PATTERN, Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = iso.parse(trimmed);
            if (d != null) return ymdhmFormat.format(d);
        } catch (ParseException ignored) {
        }
        try {
            // Handles ISO text without milliseconds the same way as the pattern above.
            SimpleDateFormat isoSec = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            isoSec.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = isoSec.parse(trimmed);
            if (d != null) return ymdhmFormat.format(d);
        } catch (ParseException ignored) {
        }
        // For other text with a T at index 10, the date and HH:mm are spliced with no zone
        // conversion, so "2024-05-01T08:30" gives "2024-05-01 08:30".
        if (trimmed.length() >= 16 && trimmed.charAt(10) == 'T') {
            return trimmed.substring(0, 10) + " " + trimmed.substring(11, 16);
        }
        return trimmed;
    }

}
