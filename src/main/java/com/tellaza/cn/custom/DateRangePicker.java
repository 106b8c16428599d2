/*
 * A wheel picker for a date range, with six wheels in one row: year, month and day for the start,
 * then the same for the end. Each wheel writes its choice into a selected* string, and onSubmit
 * passes the six strings to the OnDateRangePickListener. Changing a start or end year or month
 * refills that side's day list to the month's length from CalendarUtils.getMonthOfDay and clamps
 * the chosen day, so day 31 becomes 30 in a 30-day month. An optional OnWheelListener hears every
 * wheel change with its index and item.
 */
package com.tellaza.cn.custom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.util.DateUtils;
import cn.qqtheme.framework.widget.WheelView;

import com.tellaza.cn.util.CalendarUtils;

import java.util.ArrayList;

/**
 * 自定义时间范围选择器
 *
 */

public class DateRangePicker extends WheelPicker {

    /**
     * Gets the final range; onSubmit does nothing while it is null.
     */
    private OnDateRangePickListener listener;
    /**
     * Wheel items as zero-filled strings. Start and end wheels share year and month, while sDay
     * and eDay are refilled in place for their own side. baseDay keeps all 31 days as the source
     * for the refills.
     */
    private ArrayList<String> year, month, sDay, eDay, baseDay;
    private String yearLabel, monthLabel, dayLabel;
    /**
     * Current choices as zero-filled strings such as "03"; the year and month listeners turn them
     * back into numbers with Integer.valueOf.
     */
    private String selectedStartYear, selectedStartMonth, selectedStartDay;
    private String selectedEndYear, selectedEndMonth, selectedEndDay;
    /**
     * Assigned in makeCenterView after the year and month wheels are created, and read by those
     * wheels' listeners to reload and move the day wheels.
     */
    private WheelView startDayView;
    private WheelView endDayView;

    private OnWheelListener onWheelListener;

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    /**
     * Instantiates a new Date picker.
     *
     * @param activity the activity
     */

    public DateRangePicker(Activity activity, int startYear, int startMonth, int startDay,
                           int endYear, int endMonth, int endDay) {
        super(activity);
        // The year wheel covers 1970 to 2299. A start or end year outside that range is not found
        // by indexOf, so that wheel opens on its default item.
        year = new ArrayList<>();
        //可以设置范围
        for (int i = 1970; i < 2300; i++) {
            year.add(DateUtils.fillZero(i));
        }
        month = new ArrayList<>();

        sDay = new ArrayList<>();
        eDay = new ArrayList<>();

        for (int i = 1; i < 13; i++) {
            month.add(DateUtils.fillZero(i));
        }

        baseDay = new ArrayList<>();

        // The day lists start with 31 entries. sDay and eDay are later cut to the selected start
        // and end month's length.
        for (int i = 1; i < 32; i++) {
            sDay.add(DateUtils.fillZero(i));
            eDay.add(DateUtils.fillZero(i));
            baseDay.add(DateUtils.fillZero(i));
        }
        yearLabel = "年";
        monthLabel = "月";
        dayLabel = "日";

        // Filled with zeros to match the wheel items, so generateWheelView finds them with
        // indexOf; month and day are 1-based, as the lists start at "01".
        selectedStartYear = DateUtils.fillZero(startYear);
        selectedStartMonth = DateUtils.fillZero(startMonth);
        selectedStartDay = DateUtils.fillZero(startDay);

        selectedEndYear = DateUtils.fillZero(endYear);
        selectedEndMonth = DateUtils.fillZero(endMonth);
        selectedEndDay = DateUtils.fillZero(endDay);
    }

    /**
     * makeCenterView reads these labels when it builds the wheels.
     */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    /**
     * On year month time pick listener.
     *
     * @param listener the listener
     */
    public void setOnTimeRangePickListener(OnDateRangePickListener listener) {
        this.listener = listener;
    }

    /**
     * Weight 1 with zero width makes the six wheels share the row equally. initSelectedValue is
     * selected only when found in the list. A label view follows the wheel only when the label is
     * non-empty, and its textSize comes from WheelPicker.
     */
    private WheelView generateWheelView(LinearLayout layout, ArrayList<String> initData,
                                        String initSelectedValue, String label,
                                        final WheelView.OnItemSelectListener selectListener) {
        WheelView mWheelView = createWheelView();
        mWheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        int initPosition = initData.indexOf(initSelectedValue);
        if (initPosition > -1) {
            mWheelView.setItems(initData, initPosition);
        } else {
            mWheelView.setItems(initData);
        }
        mWheelView.setOnItemSelectListener(selectListener);
        layout.addView(mWheelView);
        if (!TextUtils.isEmpty(label)) {
            TextView tv = createLabelView();
            tv.setTextSize(textSize);
            tv.setText(label);
            layout.addView(tv);
        }
        return mWheelView;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        generateWheelView(layout, year, selectedStartYear, yearLabel, new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedStartYear = year.get(index);
                int monthOfDay = CalendarUtils.getMonthOfDay(Integer.valueOf(selectedStartYear),
                        Integer.valueOf(selectedStartMonth));
                // Keeps the same day position if the new month has it, otherwise the month's last
                // day: index 30 (the 31st) in a 28-day month becomes 27.
                int dayIndex = Math.min(startDayView.getSelectedIndex(), monthOfDay - 1);
                // sDay is the list the start day wheel was built with, so it is cleared and
                // refilled rather than replaced.
                sDay.clear();
                sDay.addAll(baseDay.subList(0, monthOfDay));
                // The wheel listener is told before the day wheel is reloaded.
                if (null != onWheelListener) {
                    onWheelListener.onStartYearWheeled(index, selectedStartYear);
                }
                startDayView.setItems(sDay);
                startDayView.setItems(sDay, dayIndex);
                // The stored day follows the clamped position, so a submit after this change
                // reports a day inside the new month.
                selectedStartDay = sDay.get(dayIndex);
            }
        });
        generateWheelView(layout, month, selectedStartMonth, monthLabel, new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedStartMonth = month.get(index);
                int monthOfDay = CalendarUtils.getMonthOfDay(Integer.valueOf(selectedStartYear),
                        Integer.valueOf(selectedStartMonth));
                int dayIndex = Math.min(startDayView.getSelectedIndex(), monthOfDay - 1);
                sDay.clear();
                sDay.addAll(baseDay.subList(0, monthOfDay));
                if (null != onWheelListener) {
                    onWheelListener.onStartMonthWheeled(index, selectedStartMonth);
                }
                startDayView.setItems(sDay);
                startDayView.setItems(sDay, dayIndex);
                selectedStartDay = sDay.get(dayIndex);
            }
        });


        startDayView = generateWheelView(layout, sDay, selectedStartDay, dayLabel, new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Records and reports the picked day, then reloads the wheel from the unchanged
                // sDay at its current index, capped at the last entry.
                selectedStartDay = sDay.get(index);
                if (null != onWheelListener) {
                    onWheelListener.onStartDayWheeled(index, selectedStartDay);
                }
                startDayView.setItems(sDay);
                startDayView.setItems(sDay, Math.min(startDayView.getSelectedIndex(), sDay.size() - 1));
            }
        });

        generateWheelView(layout, year, selectedEndYear, yearLabel, new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Same steps as the start year wheel, using the end month, eDay and endDayView.
                selectedEndYear = year.get(index);
                int monthOfDay = CalendarUtils.getMonthOfDay(Integer.valueOf(selectedEndYear),
                        Integer.valueOf(selectedEndMonth));
                int dayIndex = Math.min(endDayView.getSelectedIndex(), monthOfDay - 1);
                eDay.clear();
                eDay.addAll(baseDay.subList(0, monthOfDay));
                if (null != onWheelListener) {
                    onWheelListener.onEndYearWheeled(index, selectedEndYear);
                }
                // The end wheels reload eDay cut to the selected end month's length.
                endDayView.setItems(eDay);
                endDayView.setItems(eDay, dayIndex);
                selectedEndDay = eDay.get(dayIndex);
            }
        });

        generateWheelView(layout, month, selectedEndMonth, monthLabel, new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Same clamping on the end side: an end day of 31 moved to a 30-day month becomes
                // 30.
                selectedEndMonth = month.get(index);
                int monthOfDay = CalendarUtils.getMonthOfDay(Integer.valueOf(selectedEndYear),
                        Integer.valueOf(selectedEndMonth));
                int dayIndex = Math.min(endDayView.getSelectedIndex(), monthOfDay - 1);
                eDay.clear();
                eDay.addAll(baseDay.subList(0, monthOfDay));
                if (null != onWheelListener) {
                    onWheelListener.onEndMonthWheeled(index, selectedEndMonth);
                }
                endDayView.setItems(eDay);
                endDayView.setItems(eDay, dayIndex);
                selectedEndDay = eDay.get(dayIndex);
            }
        });

        endDayView = generateWheelView(layout, eDay, selectedEndDay, dayLabel, new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Unlike the start day wheel, this only records and reports the day.
                selectedEndDay = eDay.get(index);
                if (null != onWheelListener) {
                    onWheelListener.onEndDayWheeled(index, selectedEndDay);
                }
            }
        });

        return layout;
    }

    @Override
    protected void onSubmit() {
        // The strings go out in start-then-end order; the two dates are not compared here.
        if (listener == null) {
            return;
        }
        listener.onRangePicked(selectedStartYear,
                selectedStartMonth, selectedStartDay, selectedEndYear, selectedEndMonth, selectedEndDay);
    }

    /**
     * Receives each part as a zero-filled string, so month 3 arrives as "03".
     */
    public interface OnDateRangePickListener {

        void onRangePicked(String sYear, String sMonth, String sDay,
                           String eYear, String eMonth, String eDay);
    }

    /**
     * Each call gets the wheel's new index and item string.
     */
    public interface OnWheelListener {
        void onStartYearWheeled(int index, String item);

        void onStartMonthWheeled(int index, String item);

        void onStartDayWheeled(int index, String item);

        void onEndYearWheeled(int index, String item);

        void onEndMonthWheeled(int index, String item);

        void onEndDayWheeled(int index, String item);

    }
}
