/*
 * Shows a single wheel of years from 1949 through the current year and gives the chosen year, as
 * an int, to a listener when ok is tapped. The constructor reads the current year and parses an
 * optional starting year. onCreateDialog binds the views. onYearPicker builds the SinglePicker
 * over YearCategory items, preselects the starting year and adds the wheel to the container. The
 * wheel listener keeps selecteYear in step with the wheel, and ok reports it and closes.
 */
package com.tellaza.cn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearDialog extends BaseDialogFragment {
    /**
     * Pairs a wheel index with its label, which onYearPicker builds as the year's digits plus a
     * one-character unit. toString returns only that label.
     */
    public static class YearCategory implements Serializable {
        private int id;
        private String year;

        public YearCategory(int id, String year) {
            this.id = id;
            this.year = year;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        @Override
        public String toString() {
            return year;
        }
    }

    @BindView(R.id.calendar_top_show)
    TextView titleName;
    @BindView(R.id.picker_content)
    LinearLayout pickerLayout;

    private Calendar calendar;
    private int currentYear, selecteYear;
    private SinglePicker<YearCategory> picker;
    private OnSelectYearClickListener mSelecteListener;

    public YearDialog() {
        this(null);
    }

    /**
     * Takes the year as digits, with or without a one-character trailing unit; null or empty means
     * the current year. Any other text makes Integer.valueOf throw NumberFormatException here,
     * when the dialog is constructed.
     */
    public YearDialog(String year) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Read when the object is constructed, so the wheel's last year is the year at
        // construction time, not when the dialog is shown.
        currentYear = calendar.get(Calendar.YEAR);
        if (!TextUtils.isEmpty(year)) {
            if (year.contains("年")) {
                // Cuts the last character: a four-digit year followed by the unit has length 5,
                // and substring(0, 4) leaves the digits.
                selecteYear = Integer.valueOf(year.substring(0, year.length() - 1));
            } else {
                selecteYear = Integer.valueOf(year);
            }
        } else {
            defauleTime();
        }
    }

    private void defauleTime() {
        selecteYear = currentYear;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.year_layout);
        dialog.setCanceledOnTouchOutside(true);

        ButterKnife.bind(this, dialog);

        // currentYear becomes the wheel's last entry, and selecteYear the preselected one.
        onYearPicker(getActivity(), currentYear, selecteYear);
        pickerLayout.addView(picker.getContentView());

        return dialog;
    }

    private void onYearPicker(Activity activity, int maxYear, int defaultYear) {
        List<YearCategory> options1Items = new ArrayList<>();
        // If defaultYear is before 1949 or after maxYear, no entry matches and defaultIndex stays
        // 0, so the wheel starts on 1949. selecteYear keeps the outside value until the wheel
        // moves.
        int defaultIndex = 0, index = 0;
        // years from 1949 up to maxYear; remember the index of defaultYear
        for (int i = 1949; i <= maxYear; i++) {
            // id equals the position in the list, so year 1949 + k gets id k.
            options1Items.add(new YearCategory(index, i + "年"));
            if (i == defaultYear) {
                defaultIndex = index;
            }
            index++;
        }

        picker = new SinglePicker<>(activity, options1Items);
        picker.setCanceledOnTouchOutside(true);
        picker.setTopPadding(ConvertUtils.toPx(activity, 10));
        picker.setSelectedIndex(defaultIndex);
        picker.setCycleDisable(true);
        picker.setTopLineColor(0xff0000);
        picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp)));
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setLineSpaceMultiplier(4);
        picker.setGravity(Gravity.CENTER);
        picker.setBackgroundColor(0xff000000);
        picker.setOffset(2);
        picker.setDividerVisible(false);
        picker.setOnWheelListener(new SinglePicker.OnWheelListener<YearCategory>() {
            @Override
            public void onWheeled(int index, YearCategory item) {
                // Cuts the one-character unit off the label to get the year's digits back.
                selecteYear = Integer.valueOf(item.getYear().substring(0, item.getYear().length() - 1));
            }
        });
    }

    @OnClick(R.id.ok_dialog)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_dialog:
                // Reported even if the wheel never moved; in that case it is the value set in the
                // constructor.
                if (mSelecteListener != null) {
                    mSelecteListener.selectedYear(selecteYear);
                }
                dismiss();
                break;
        }
    }

    public void setSelecteListener(OnSelectYearClickListener mSelecteListener) {
        this.mSelecteListener = mSelecteListener;
    }

    /**
     * selectedYear receives the plain year number, without the unit.
     */
    public interface OnSelectYearClickListener {
        void selectedYear(int selecteYear);
    }
}
