/*
 * Lets the user pick a year and a period number on a two-wheel picker embedded in the dialog,
 * starting from a value parsed from text such as '2023年第2季'. The constructor sets selecteYear and
 * selecteSeason. onCreateDialog builds the wheel labels, moves the picker to those values and adds
 * its view to the layout. Wheel scrolls overwrite the two fields, and OK hands them to the
 * listener.
 */
package com.tellaza.cn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DoublePicker;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Year/period picker. The year runs from MIN_YEAR to the current year, and the second wheel offers
 * 1 to 4.
 */
public class SeasonDialog extends BaseDialogFragment {

    private Calendar calendar;
    private OnSelectTimeClickListener mSelecteListener;

    private int currentYear;
    private int selecteYear;
    private int selecteSeason;
    private DoublePicker picker;
    /**
     * The lowest year on the first wheel, so a year's wheel index is the year minus MIN_YEAR.
     */
    private int MIN_YEAR = 1949;
    private ArrayList<String> yearData = Lists.newArrayList();
    private ArrayList<String> seasonData = Lists.newArrayList();
    @BindView(R.id.picker_content)
    LinearLayout pickerLayout;

    public interface OnSelectTimeClickListener {
        void selectedTime(int year, int season);
    }

    public SeasonDialog() {
        this(null);
    }

    public SeasonDialog(String time) {
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }
        currentYear = calendar.get(Calendar.YEAR);
        // Text missing either marker falls back to the current year and period 1. Example:
        // '2023年第2季' becomes '2023 2' and splits into 2023 and 2. A non-numeric part makes
        // Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(time) || !time.contains("年第") || !time.contains("季")) {
           defauleTime();
        }else {
            time = time.replace("年第"," ").replace("季","");
              String[] split = time.split(" ");
              if(split.length == 2) {
                  selecteYear = Integer.valueOf(split[0]);
                  selecteSeason = Integer.valueOf(split[1]);
              } else {
                  defauleTime();
              }

        }
    }

    private void  defauleTime(){
        this.selecteYear = currentYear;
        this.selecteSeason = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.season_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        // bind fills pickerLayout, which must be set before the picker's view is added to it
        // below.
        ButterKnife.bind(this, dialog);
        initData();
        onDoublePicker(getActivity());
        pickerLayout.addView(picker.getContentView());
        return dialog;
    }


    private void initData() {
        // Clearing first keeps the label lists from doubling if the dialog is created again.
        yearData.clear();
        for (int year = MIN_YEAR; year <= currentYear; year++) {
            yearData.add(year + "年");
        }

        seasonData.clear();
        for (int i = 1; i <= 4; i++) {
            seasonData.add(i+"季");
        }
    }


    private void onDoublePicker(final Activity context) {
        picker = new DoublePicker(context, yearData, seasonData);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        // Turns the values into wheel indexes: year 2023 is index 74 from 1949, and period 2 is
        // index 1.
        int year = selecteYear - MIN_YEAR;
        int month = selecteSeason -1;
        picker.setSelectedIndex(year, month);
        picker.setFirstLabel(null,null);
        picker.setSecondLabel(null,null);

        float dimensionPixelSize = context.getResources().getDimension(R.dimen.dimem_16dp);
        picker.setTextSize(DensityUtil.dimension2dp(dimensionPixelSize));
        picker.setLineSpaceMultiplier(4);
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setOffset(2);
        picker.setOnWheelListener(new DoublePicker.OnWheelListener() {
            @Override
            public void onFirstWheeled(int index, String item) {
                // Drops the label's one-character suffix and parses the rest, so '2023年' gives
                // 2023.
                selecteYear = Integer.valueOf(item.substring(0,item.length() -1));
            }

            @Override
            public void onSecondWheeled(int index, String item) {
                selecteSeason = Integer.valueOf(item.substring(0,item.length() -1));
            }
        });
    }

    @OnClick({R.id.cancel_dialog, R.id.ok_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_dialog:
                dismiss();
                break;
            case R.id.ok_dialog:
                // If the wheels were never moved, the parsed or default values from the
                // constructor are reported.
                if (mSelecteListener != null) {
                    mSelecteListener.selectedTime(selecteYear, selecteSeason);
                }
                dismiss();
                break;
        }
    }

    public void setSelecteListener(OnSelectTimeClickListener listener) {
        mSelecteListener = listener;
    }
}
