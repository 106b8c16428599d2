/*
 * Builds a four-wheel picker for a time range: start hour, start minute, end hour, end minute,
 * each followed by a label. The constructor fills shared hour and minute lists and formats the
 * four initial ints with the same DateUtils.fillZero call, so makeCenterView can find them in
 * those lists with indexOf. Each wheel's callback stores its chosen string and reports it to an
 * OnWheelListener. onSubmit passes the four stored strings to the OnTimeRangePickListener.
 */
package com.tellaza.cn.custom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.util.DateUtils;
import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;

public class TimeRangePicker extends WheelPicker {
    private OnTimeRangePickListener listener;
    private OnWheelListener onWheelListener;

    /**
     * Shared by both hour wheels and both minute wheels; the entries are fillZero of 0 to 23 and
     * of 0 to 59.
     */
    private ArrayList<String> hours = new ArrayList<>();
    private ArrayList<String> minutes = new ArrayList<>();
    private String hourLabel = "时";
    private String minuteLabel = "分";

    /**
     * Each current choice is kept as the list string, not an index. It is set in the constructor
     * and replaced as its wheel moves.
     */
    private String selectedStartHour = "";
    private String selectedStartMinute = "";
    private String selectedEndHour = "";
    private String selectedEndMinute = "";

    public TimeRangePicker(Activity activity, int startHour,
                           int startMinute, int endHour, int endMinute) {
        super(activity);
        for (int i = 0; i < 24; i++) {
            hours.add(DateUtils.fillZero(i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(DateUtils.fillZero(i));
        }
        // Formatted the same way as the list entries so indexOf can match them. An input outside
        // the lists, such as 25 for an hour, finds no entry. Its string is kept until that wheel
        // is moved, and that string is what onSubmit reports.
        selectedStartHour = DateUtils.fillZero(startHour);
        selectedStartMinute = DateUtils.fillZero(startMinute);
        selectedEndHour = DateUtils.fillZero(endHour);
        selectedEndMinute = DateUtils.fillZero(endMinute);
    }


    /**
     * Read only when makeCenterView runs. Each label follows both the start and the end wheel of
     * its kind.
     */
    public void setLabel(String hourLabel, String minuteLabel) {
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    public void setOnTimeRangePickListener(OnTimeRangePickListener listener) {
        this.listener = listener;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    /**
     * Builds one wheel with weight 1, so the four wheels share the width left after the labels
     * equally, and appends its label after it.
     */
    private void generateWheelView(
            LinearLayout layout,
            ArrayList<String> list,
            String value,
            String label,
            WheelView.OnItemSelectListener listener
    ) {
        WheelView wheelView = createWheelView();
        wheelView.setLayoutParams(new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        // A value missing from the list gives -1, so setItems is called without a start index and
        // the wheel keeps its own default position.
        int default_idx = list.indexOf(value);
        if (default_idx > -1) {
            wheelView.setItems(list, default_idx);
        } else {
            wheelView.setItems(list);
        }
        wheelView.setOnItemSelectListener(listener);
        layout.addView(wheelView);

        // No label view is added when the label is null or empty. The label uses the textSize
        // field inherited from WheelPicker.
        if (!TextUtils.isEmpty(label)) {
            TextView labelView = createLabelView();
            labelView.setTextSize(textSize);
            labelView.setText(label);
            layout.addView(labelView);
        }
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        // The order of these four calls sets the left-to-right order: start hour, start minute,
        // end hour, end minute.
        generateWheelView(
                layout,
                hours,
                selectedStartHour,
                hourLabel,
                new WheelView.OnItemSelectListener() {
                    @Override
                    public void onSelected(int index) {
                        // The wheel gives an index, and the string is looked up in the same list
                        // the wheel shows.
                        selectedStartHour = hours.get(index);
                        if (onWheelListener != null) {
                            onWheelListener.onStartHourWheeled(index, selectedStartHour);
                        }
                    }
                }
        );

        generateWheelView(
                layout,
                minutes,
                selectedStartMinute,
                minuteLabel,
                new WheelView.OnItemSelectListener() {
                    @Override
                    public void onSelected(int index) {
                        selectedStartMinute = minutes.get(index);
                        if (onWheelListener != null) {
                            onWheelListener.onStartMinuteWheeled(index, selectedStartMinute);
                        }
                    }
                }
        );

        generateWheelView(
                layout,
                hours,
                selectedEndHour,
                hourLabel,
                new WheelView.OnItemSelectListener() {
                    @Override
                    public void onSelected(int index) {
                        selectedEndHour = hours.get(index);
                        if (onWheelListener != null) {
                            onWheelListener.onEndHourWheeled(index, selectedEndHour);
                        }
                    }
                }
        );
        generateWheelView(
                layout,
                minutes,
                selectedEndMinute,
                minuteLabel,
                new WheelView.OnItemSelectListener() {
                    @Override
                    public void onSelected(int index) {
                        selectedEndMinute = minutes.get(index);
                        if (onWheelListener != null) {
                            onWheelListener.onEndMinuteWheeled(index, selectedEndMinute);
                        }
                    }
                }
        );
        return layout;
    }

    @Override
    protected void onSubmit() {
        // Without a listener, submitting does nothing here.
        if (listener == null) {
            return;
        }
        listener.onRangePicked(
                selectedStartHour,
                selectedStartMinute,
                selectedEndHour,
                selectedEndMinute
        );
    }

    /**
     * One callback per wheel, each given the new index and its string.
     */
    public interface OnWheelListener {
        public void onStartHourWheeled(int index, String hour);
        public void onStartMinuteWheeled(int index, String minute);
        public void onEndHourWheeled(int index, String hour);
        public void onEndMinuteWheeled(int index, String minute);
    }

    /**
     * Called on submit with the four stored strings as they stand at that moment.
     */
    public interface OnTimeRangePickListener {
        void onRangePicked(
                String startHour,
                String startMinute,
                String endHour,
                String endMinute
        );
    }
}
