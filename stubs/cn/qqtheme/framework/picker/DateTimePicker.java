// Stand-in for AndroidPicker's DateTimePicker: year, month and day wheels (and, in the 24-hour
// time mode, hour and minute wheels) limited to the set date and time ranges. Moving a wheel
// refills the wheels that depend on it (months of the year, days of the month, minutes at the
// range's end hours), keeping their value unless reset-while-wheel is on, then reports (index,
// zero-padded value) to the OnWheelListener; submitting reports all values to the pick listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.util.DateUtils;
import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker extends WheelPicker {

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);

        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final boolean withTime;
    private int startYear, startMonth = 1, startDay = 1;
    private int endYear, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    private String yearLabel = "", monthLabel = "", dayLabel = "", hourLabel = "", minuteLabel = "";
    private boolean resetWhileWheel = true;
    private OnWheelListener onWheelListener;
    private OnYearMonthDayTimePickListener onDateTimePickListener;
    private WheelView yearView, monthView, dayView, hourView, minuteView;
    private final List<Integer> years = new ArrayList<>(), months = new ArrayList<>(), days = new ArrayList<>();
    private final List<Integer> hours = new ArrayList<>(), minutes = new ArrayList<>();

    /** timeMode 3: 24-hour hour and minute wheels after the date wheels. */
    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, true);
    }

    protected DateTimePicker(Activity activity, boolean withTime) {
        super(activity);
        this.withTime = withTime;
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR) - 20;
        endYear = now.get(Calendar.YEAR) + 20;
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel, String hourLabel, String minuteLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    /** true: a wheel whose items change goes back to its first item; false: it keeps its value. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return DateUtils.fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return DateUtils.fillZero(selectedDay);
    }

    public String getSelectedHour() {
        return DateUtils.fillZero(selectedHour);
    }

    public String getSelectedMinute() {
        return DateUtils.fillZero(selectedMinute);
    }

    private static void fill(List<Integer> list, int from, int to) {
        list.clear();
        for (int i = from; i <= to; i++) list.add(i);
    }

    /** Shows values on the wheel and returns the value it now selects. */
    private int show(WheelView wheel, List<Integer> values, int current, boolean reset) {
        int value = reset ? values.get(0) : Math.max(values.get(0), Math.min(current, values.get(values.size() - 1)));
        List<String> items = new ArrayList<>();
        for (int v : values) items.add(DateUtils.fillZero(v));
        wheel.setItems(items, values.indexOf(value));
        return value;
    }

    private void refreshMonths(boolean reset) {
        fill(months, selectedYear == startYear ? startMonth : 1, selectedYear == endYear ? endMonth : 12);
        selectedMonth = show(monthView, months, selectedMonth, reset);
        refreshDays(reset);
    }

    private void refreshDays(boolean reset) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean first = selectedYear == startYear && selectedMonth == startMonth;
        boolean end = selectedYear == endYear && selectedMonth == endMonth;
        fill(days, first ? startDay : 1, end ? Math.min(endDay, last) : last);
        selectedDay = show(dayView, days, selectedDay, reset);
    }

    private void refreshMinutes(boolean reset) {
        fill(minutes, selectedHour == startHour ? startMinute : 0, selectedHour == endHour ? endMinute : 59);
        selectedMinute = show(minuteView, minutes, selectedMinute, reset);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = newRow();
        yearView = addWheel(layout, null, yearLabel);
        monthView = addWheel(layout, null, monthLabel);
        dayView = addWheel(layout, null, dayLabel);
        fill(years, startYear, endYear);
        selectedYear = show(yearView, years, selectedYear, false);
        refreshMonths(false);
        yearView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedYear = years.get(index);
                refreshMonths(resetWhileWheel);
                if (onWheelListener != null) onWheelListener.onYearWheeled(index, getSelectedYear());
            }
        });
        monthView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedMonth = months.get(index);
                refreshDays(resetWhileWheel);
                if (onWheelListener != null) onWheelListener.onMonthWheeled(index, getSelectedMonth());
            }
        });
        dayView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedDay = days.get(index);
                if (onWheelListener != null) onWheelListener.onDayWheeled(index, getSelectedDay());
            }
        });
        if (withTime) {
            hourView = addWheel(layout, null, hourLabel);
            minuteView = addWheel(layout, null, minuteLabel);
            fill(hours, startHour, endHour);
            selectedHour = show(hourView, hours, selectedHour, false);
            refreshMinutes(false);
            hourView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    selectedHour = hours.get(index);
                    refreshMinutes(resetWhileWheel);
                    if (onWheelListener != null) onWheelListener.onHourWheeled(index, getSelectedHour());
                }
            });
            minuteView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    selectedMinute = minutes.get(index);
                    if (onWheelListener != null) onWheelListener.onMinuteWheeled(index, getSelectedMinute());
                }
            });
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    getSelectedHour(), getSelectedMinute());
        }
    }
}
