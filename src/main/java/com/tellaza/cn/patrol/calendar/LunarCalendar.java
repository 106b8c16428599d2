package com.tellaza.cn.patrol.calendar;

import android.os.Build;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * Chinese lunar date text for the day cells of the patrol calendar, worked out with the platform's
 * ChineseCalendar (API 24 and above; older systems get no text).
 */
public class LunarCalendar {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * The lunar month name on the first day of a lunar month (e.g. "闰四月"), otherwise the lunar
     * day (e.g. "初八", "十五", "廿三").
     */
    public static String getLunarText(Calendar calendar) {
        // android.icu arrives with API 24 (N). Below that the cell gets an empty string and no
        // lunar text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        // GregorianCalendar months are 0-based, so month 3 (March) becomes 2.
        GregorianCalendar solar = new GregorianCalendar(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        ChineseCalendar lunar = new ChineseCalendar();
        // Both calendars use the default time zone, so the midnight instant of the solar day falls
        // on that same local day.
        lunar.setTimeInMillis(solar.getTimeInMillis());
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (day == 1) {
            // ChineseCalendar.MONTH runs 0 to 11 and indexes MONTHS directly. A leap month has the
            // same index as the month it repeats and is told apart by IS_LEAP_MONTH.
            String month = MONTHS[lunar.get(ChineseCalendar.MONTH)];
            return lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + month : month;
        }
        return dayText(day);
    }

    /**
     * 10 is "初十", 20 "二十", 30 "三十"; other days take the tens prefix and the unit digit.
     */
    private static String dayText(int day) {
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        if (day == 10) {
            return "初十";
        }
        // Lunar days run 1 to 30. 8 gives TENS[0]+DIGITS[7] = "初八", 15 gives "十五", 23 gives "廿三".
        // 10, 20 and 30 are handled above because day % 10 - 1 would be -1.
        return TENS[day / 10] + DIGITS[day % 10 - 1];
    }
}
