/*
 * Date helpers for display and for date-picker lists. They format the current date in several
 * patterns, shift and compare date strings, build day, month and year lists, and split millisecond
 * spans into readable units. Most methods create their own Calendar or SimpleDateFormat. getYMD,
 * getWeek, initDay and upDate instead read the shared static calendar, which is created when the
 * class loads. Several methods parse with formats kept in TimeUtills, so their input strings must
 * match those patterns. On a parse failure the stack trace is printed, and the method returns
 * null, an empty string or zero, depending on the method.
 */
package com.tellaza.cn.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalendarUtils {

    /**
     * This calendar is created once when the class loads and is never refreshed here. getYMD,
     * getWeek and initDay report that moment unless a caller changes this field.
     */
    public static Calendar calendar = Calendar.getInstance();

    public static String getCurrentYearMonthDayWeek() {
        // The E pattern gives the locale's short weekday name, so the output changes with the
        // device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日   E", Locale.getDefault());
        String dateTime = formatter.format(new Date());
        return dateTime;
    }

    public static String getCurrentYearMonthDay() {
        return TimeUtills.ymdFormat2.format(new Date());
    }

    public static String getDayBeforeDate(String strDate, int day) {
        Date date = null;
        try {
            date = TimeUtills.ymdFormat2.parse(strDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // A negative day moves the date back and a positive day moves it forward. Setting DATE
            // outside the month's range works because the default lenient Calendar carries the
            // overflow into the next or previous month. For example, day 0 of a month becomes the
            // last day of the month before.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day);
            return TimeUtills.ymdFormat2.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String getYear() {
        // The single-letter y pattern gives the full year number, which initYear then parses with
        // Integer.valueOf.
        SimpleDateFormat format = new SimpleDateFormat("y", Locale.getDefault());
        String year = format.format(new Date());
        return year;
    }

    public static String getMonth() {
        // The M pattern gives 1 to 12 without padding, while getDMonth uses MM and pads to two
        // digits.
        SimpleDateFormat format = new SimpleDateFormat("M", Locale.getDefault());
        String month = format.format(new Date());
        return month;
    }

    public static String getDMonth() {
        SimpleDateFormat format = new SimpleDateFormat("MM", Locale.getDefault());
        String month = format.format(new Date());
        return month;
    }

    public static String getDayOfMonth() {
        SimpleDateFormat format = new SimpleDateFormat("dd", Locale.getDefault());
        String day = format.format(new Date());
        return day;
    }

    public static String getWeekOfDay() {
        SimpleDateFormat format = new SimpleDateFormat("E", Locale.getDefault());
        String day = format.format(new Date());// 星期一
        return day;
    }


    public static String getYMD() {
        // Calendar.MONTH counts from zero, which is why 1 is added below. No day suffix is
        // appended after the day number.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        StringBuilder sbBuilder = new StringBuilder();
        // A year before 1900 leaves the string empty. A month outside 0 to 11 leaves only the year
        // part.
        if (year >= 1900) {
            sbBuilder.append(year).append("年");
            if (month >= 0 && month < 12) {
                sbBuilder.append(month + 1).append("月").append(day);
            }
        }
        return sbBuilder.toString();
    }

    public static String getWeek() {
        // Maps DAY_OF_WEEK to a fixed Chinese weekday name whatever the locale is. Any other value
        // gives an empty string.
        int index = calendar.get(Calendar.DAY_OF_WEEK);
        if (index == Calendar.SUNDAY) {
            return "星期日";
        } else if (index == Calendar.MONDAY) {
            return "星期一";
        } else if (index == Calendar.TUESDAY) {
            return "星期二";
        } else if (index == Calendar.WEDNESDAY) {
            return "星期三";
        } else if (index == Calendar.THURSDAY) {
            return "星期四";
        } else if (index == Calendar.FRIDAY) {
            return "星期五";
        } else if (index == Calendar.SATURDAY) {
            return "星期六";
        }
        return "";
    }


    /**
     * Fills the list with every day of the shared calendar's month, with a -1 entry at each end.
     * For a 30-day month the list holds 32 entries: -1, then 1 to 30, then -1.
     */
    public static void initDay(List<Integer> days) {
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (days == null) {
            days = new ArrayList<Integer>();
        } else {
            days.clear();
        }
        days.add(-1);
        for (int i = 1; i <= day; i++) {
            days.add(i);
        }
        days.add(-1);

    }

    /**
     * Uses the same layout for months: -1, then 1 to 12, then -1, for 14 entries in all.
     */
    public static void initMonth(List<Integer> months) {
        if (months == null) {
            months = new ArrayList<Integer>();
        } else {
            months.clear();
        }

        months.add(-1);
        for (int i = 0; i < 12; i++) {
            months.add(i + 1);
        }
        months.add(-1);
    }

    /**
     * Lists the years from 2000 up to the current year inclusive, with a -1 entry at each end.
     */
    public static void initYear(List<Integer> years) {
        int startYear = 2000;
        int currentYear = Integer.valueOf(CalendarUtils.getYear());
        if (years == null) {
            years = new ArrayList<Integer>();
        } else {
            years.clear();
        }
        years.add(-1);
        for (int i = startYear; i <= currentYear; i++) {
            years.add(i);
        }
        years.add(-1);
    }

    public static String yyyyMMddHHmmss() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String time = format.format(new Date());
        return time;
    }
    
    public static String currentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String time = format.format(new Date());
        return time;
    }
    
    /**
     *两个时间差。时间实体
     */
    public static String twoDateDistance(long mss){
        String times = null;
        // A year counts as 365 days and a month as 30 days, not as calendar lengths. The L suffix
        // keeps the products in long arithmetic; one year in milliseconds is about 3.15e10, which
        // does not fit in an int.
        long years = mss / (1000L * 60 * 60 * 24 * 365);
        String year = String.valueOf(years);
        long yearRest = mss % (1000L * 60 * 60 * 24 * 365);
        long months = yearRest / (1000L * 60 * 60 * 24 * 30);
        String month = String.valueOf(months);
        long monthRest = yearRest % (1000L * 60 * 60 * 24 * 30);
        long days = monthRest / (1000L * 60 * 60 * 24);
        String day = String.valueOf(days);
        long dayRest = monthRest % (1000L * 60 * 60 * 24);
        long hours = dayRest / (1000L * 60 * 60);
        String hour = String.valueOf(hours);
        long mins = (dayRest % (1000L * 60 * 60)) / (1000L * 60);
        String min = String.valueOf(mins);
        //暂时不取秒

        if (years != 0) {
            // Only the largest non-zero unit is reported. Example: 90,000,000 ms is 1 day and 1
            // hour, so the result is "1 日前".
            times = year + " 年";
        } else if (months != 0) {
            times = month +"月";
        } else if (days != 0) {
            times =  day +" 日";
        } else if (hours != 0) {
            times = hour + " 小时";
        } else if (mins != 0) {
            times = min + " 分钟";
        }

        // A span under one minute leaves every unit at zero and falls through to the fixed seconds
        // text.
        if(times == null)
            return "1 秒以前" ;

        return    times + "前";
    }


    /**
     * Rebuilds the day list from the shared calendar. If isBind is true and an adapter is given,
     * it then refreshes the adapter and scrolls the list to the top, and finally writes the date
     * and weekday into any non-null TextViews. initDay must run before notifyDataSetChanged so the
     * adapter sees the new days.
     */
    public static void upDate(boolean isBind, List<Integer> listDay,
                              BaseAdapter adapter, ListView listview, TextView tvYMD,
                              TextView tvWeek) {

        initDay(listDay);
        if (isBind) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                if (listview != null) {
                    listview.setSelection(0);
                }
            }
        }

        if (calendar != null) {
            if (tvYMD != null) {
                tvYMD.setText(CalendarUtils.getYMD());
            }
            if (tvWeek != null) {
                tvWeek.setText(CalendarUtils.getWeek());
            }
        }
    }

    public static String formatDate(long time) {
        Calendar calendar = Calendar.getInstance();
        // A time of 0 means the current moment, not the epoch.
        if (time != 0) {
            calendar.setTimeInMillis(time);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return format.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format.format(new Date());
    }
    /**
     * 通过时间获取毫秒
     * 
     * @param date
     * @return
     */
    public static String getMilliseconds(String date) {
        // Parses with yyyy-MM-dd, so the result is that day's local midnight as epoch milliseconds
        // in text form. Null, empty or unparsable input gives an empty string.
        if (date == null || "".equals(date)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date2;
        try {
            date2 = format.parse(date);
            return String.valueOf(date2.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断是否是上午 下午
     * @return
     */
    public static Boolean isPM(){
        Calendar c = Calendar.getInstance();
        int h = c.get(Calendar.HOUR_OF_DAY); // 时
        if (h >= 0 && h < 6) {
                return true;
        } else if (h >= 6 && h <= 12) {
                return false;
        } else if (h > 12 && h < 18) {
                return true;
        } else if (h <= 17 && h >= 24) {
                return false;
        }
        return true;
    }

    /**
     * Returns the year of a yyyy-MM-dd string as an Integer. Empty or unparsable input gives null.
     */
    public static Integer getFormatYear(String date) {
        Date date2;
        Integer resultYear = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy", Locale.getDefault());
        try {
            if (!TextUtils.isEmpty(date)) {
                date2 = format.parse(date);
                resultYear = Integer.valueOf(format1.format(date2));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultYear;
    }
    /**
     * 比较两个时间大小
     * 开始时间必须小于结束时间
     * 
     * @param context
     * @param startTime 
     * @param endTime
     * @return
     */
    public static Boolean startLEnd(Context context, String startTime, String endTime) {
        // Both dates go through getMilliseconds, so they are compared at day precision and equal
        // days pass. The toast is shown and false returned only when the start is strictly later
        // than the end.
        String start = getMilliseconds(startTime);
        String end = getMilliseconds(endTime);
        // An empty or unparsable date yields "", which cannot be compared, so the check passes.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return true;
        }
        if(Long.valueOf(start) > Long.valueOf(end)) {
            Toast.makeText(context, "开始时间必须小于结束时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 去除天数
     *
     * @param date
     * @return
     */
    public static Integer trimDay(String date) {
        // Logs the year, the 1-based month and the day, then returns only the day of the month.
        // Empty input gives null.
        if(TextUtils.isEmpty(date)) return null;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date2 = null;
        try {
            // If parsing fails null is returned.
            date2 = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date2);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        LogUtil.i("年= " + year + ", 月= " + (month + 1)  + ", 天= " + day);
        return day;
    }

    /**
     * 获取给定时间所在周的周一
     * @param date 时间
     * @param dateType 为1时取下周一，星期一是一周第一天
     * @return
     */
    public static long dayOnWeek(long date, int dateType) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        // 获得当前日期是一个星期的第几天，回退到周一（星期日算作所在周的最后一天）
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        cal.add(Calendar.DAY_OF_WEEK, dayWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayWeek);
        // With dateType 1 the date moves 7 more days, to the next Monday. The time of day is kept
        // in both cases and is not reset to midnight.
        if(dateType == 1){
            cal.add(Calendar.DAY_OF_WEEK, 7);
        }
        return cal.getTime().getTime();
    }
    /**
     * 获取合适的月时间
     * @param date 时间
     * @param j 0本月初，1下月初
     * @return
     */
    public static long dayOnMonth(long date, int j) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(date));
        // Only the day is reset to 1; the time of day is kept. With j equal to 1, adding a month
        // moves December to January of the next year.
        c.set(Calendar.DAY_OF_MONTH,1);
        if (j == 1){
            c.add(Calendar.MONTH,1);
        }
        return c.getTime().getTime();
    }
    //获取给予时间的是第几周
    public static String weekOnMonth(long date) {
        Calendar cal = null;
        int week =0;
        int month = 0;
        try {
            cal = Calendar.getInstance();
            cal.setTime(new Date(date));
            // setFirstDayOfWeek must be called before WEEK_OF_MONTH is read so that weeks start on
            // Monday. The week number still depends on the locale's minimal number of days in the
            // first week.
            cal.setFirstDayOfWeek(Calendar.MONDAY);//设置周一为第一天
            week = cal.get(Calendar.WEEK_OF_MONTH);
            month = cal.get(Calendar.MONTH);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return (month+1) +"月"+ "第"+week+"周";
    }
    /**
     * 得到二个日期间的间隔月份
     */
    public static int getMonth(long date1,long date2){
        Calendar curr = Calendar.getInstance();
        curr.setTime(new Date(date1));
        Calendar selectYear = Calendar.getInstance();
        selectYear.setTime(new Date(date2));
        Calendar minYear = Calendar.getInstance();
        // Counts month boundaries and ignores the day of the month. The last day of one month to
        // the first day of the next gives 1, and a date2 earlier than date1 gives a negative
        // number.
        return (selectYear.get(Calendar.YEAR) - curr.get(Calendar.YEAR)) * 12 + (selectYear.get(Calendar.MONTH)  - curr.get(Calendar.MONTH));
    }
    /**
     * 获取给定时间到第二天零点的分钟数
     */
    public static int getMinuteNextDay(String date){
        // Finds the next midnight after date, then counts the minutes up to it, rounding a partial
        // minute up.
        String ymdhms = getNextDay(date);
        return getMinutesTowDay(date,ymdhms);
    }
    /**
     * 获取明天
     */
    public static String getNextDay(String date){
        return getNextDay(date,1);
    }
    /**
     * 获取i天后的零点
     */
    public static String getNextDay(String date,int i){
        Date dateNow = null;
        try {
            Calendar calendar = Calendar.getInstance();
            // date must match TimeUtills.ymdhmsFormat. Its year, month and day are copied onto a
            // new Calendar, the hour, minute and second are set to zero, and then i days are
            // added.
            dateNow = TimeUtills.ymdhmsFormat.parse(date);
            calendar.setTime(dateNow);
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
            c.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
            c.set(Calendar.DATE,calendar.get(Calendar.DATE));
            c.set(Calendar.HOUR_OF_DAY,0);
            c.set(Calendar.MINUTE,0);
            c.set(Calendar.SECOND, 0);
            c.add(Calendar.DATE,i);

            return TimeUtills.ymdhmsFormat.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 获取给定两个日期之间相差的分钟数，不足一分钟按一分钟计
     */
    public static int getMinutesTowDay(String dateMore,String dateLess){
        long minutePart = 0;
        Date datestart = null;
        Date datemore = null;
        try {
            Calendar calendar = Calendar.getInstance();
            datestart = TimeUtills.ymdhmsFormat.parse(dateMore);
            calendar.setTime(datestart);
            Calendar c = Calendar.getInstance();
            datemore = TimeUtills.ymdhmsFormat.parse(dateLess);
            c.setTime(datemore);

            long nm = 1000 * 60;
            // The difference is the second argument minus the first, so it is positive only when
            // dateLess is the later time. Example: two times 90 seconds apart give 1 whole minute
            // plus a 30-second remainder, which rounds up to 2.
            minutePart = (c.getTimeInMillis()-calendar.getTimeInMillis()) / (nm);
            int minutePart2 = (int) minutePart;
            long longMin = (c.getTimeInMillis() - calendar.getTimeInMillis()) % nm;
            if ((int)longMin != 0){
                minutePart2 += 1;
            }
            return minutePart2;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * 获取给定两个日期之间相差的天数
     */
    public static int getDayTowDay(String dateOne,String dateTwo,SimpleDateFormat pattern){
        long dayPart = 0;
        Date datestart = null;
        Date datemore = null;
        try {
            Calendar calendar = Calendar.getInstance();
            // initHms first moves both dates to midnight, so a partial day cannot change the
            // count. The division truncates toward zero, and the result is negative when dateTwo
            // is earlier.
            dateOne = initHms(dateOne, pattern);
            dateTwo = initHms(dateTwo, pattern);
            datestart = pattern.parse(dateOne);
            calendar.setTime(datestart);
            Calendar c = Calendar.getInstance();
            datemore = pattern.parse(dateTwo);
            c.setTime(datemore);

            long nm = 1000 * 60 * 60 * 24;
            dayPart = (c.getTimeInMillis()-calendar.getTimeInMillis()) / (nm);
            int dayPart2 = (int) dayPart;
            return dayPart2;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * 修改给予时间的时分秒
     */
    public static String initHms(String dateTwo, SimpleDateFormat pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Zeroes the hour, minute and second and then formats with the same pattern.
            // Unparsable input gives an empty string.
            calendar.setTime(pattern.parse(dateTwo));
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND, 0);
            return pattern.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 获取对应年月的天数
     * @param year 年
     * @param month 月
     * @return int 天数
     */
    public static int getMonthOfDay(int year, int month) {
        int result = 0;
        // Here month counts from 1, unlike Calendar.MONTH, and any value outside 1 to 12 returns
        // 0.
        switch (month) {
            case 1:// 1,3,5.7,8,10,12大月
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                result = 31;
                break;
            case 4:// 4,6,9,11小月
            case 6:
            case 9:
            case 11:
                result = 30;
                break;
            case 2:// 闰年29,非闰年28
                // Uses the Gregorian leap-year rule: divisible by 4 but not by 100, or divisible
                // by 400. So 1900 gives 28 and 2000 gives 29.
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    result = 29;
                } else {
                    result = 28;
                }
                break;
        }
        return result;
    }
}
