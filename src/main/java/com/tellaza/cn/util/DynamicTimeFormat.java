package com.tellaza.cn.util;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date format for the "last updated" line of the refresh header: the time is written as
 * "今天 HH:mm", "昨天 HH:mm", "MM-dd HH:mm" in the current year or "yyyy-MM-dd HH:mm", and put into
 * the %s of the given text, e.g. "更新于 %s" gives "更新于 今天 09:30".
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String mFormat;

    public DynamicTimeFormat(String format) {
        // This pattern is used only by parse; format below builds its own text.
        super("yyyy-MM-dd HH:mm", Locale.CHINA);
        this.mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        String text;
        // Years are compared first, so day-of-year differences are only taken within one year. Dec
        // 31 seen on Jan 1 shows the full date, not "昨天".
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            text = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            text = "今天 " + time;
        } else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            text = "昨天 " + time;
        } else {
            text = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        // mFormat must contain one %s, or the time is left out or String.format throws.
        return toAppendTo.append(String.format(mFormat, text));
    }
}
