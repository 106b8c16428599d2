/*
 * Builds the year and month lists and the starting selection in the constructor. onCreateDialog
 * then creates the dialog, lets ButterKnife fill the title and picker container, and adds a
 * two-wheel picker preset to that selection. Turning a wheel overwrites selecteYear or
 * selecteMonth with the wheel's text parsed as a number. The generated binding routes the cancel
 * and OK buttons to onViewClicked, which hands the pair to the listener set through
 * setSelecteListener, if one is set.
 */
package com.tellaza.cn.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DoublePicker;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a year, from 2017 through the current one, and a month; OK reports them as numbers, the
 * month counted from 1.
 */
public class YearMonthDialog extends BaseDialogFragment {
    private static final int START_YEAR = 2017;

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.picker_content)
    LinearLayout pickerLayout;

    /**
     * Wheel texts as decimal strings: years from START_YEAR up to the current year, and months "1"
     * to "12". They are filled once in the constructor and handed to the picker.
     */
    private List<String> yearData = new ArrayList<>();
    private List<String> monthData = new ArrayList<>();
    /**
     * Selection as numbers, with the month counted from 1. It starts at the current month or at
     * the parsed date, and the wheel listener overwrites it afterwards.
     */
    private int selecteYear;
    private int selecteMonth;
    private OnSelectTimeClickListener mSelecteListener;

    public YearMonthDialog() {
        this(null);
    }

    /**
     * date is "yyyy-MM" (a day after it is ignored); null or any other shape starts on the current
     * month.
     */
    public YearMonthDialog(String date) {
        // Calendar.MONTH counts from 0, hence the + 1. The current year read here is also the last
        // entry of the year list below.
        Calendar calendar = Calendar.getInstance();
        selecteYear = calendar.get(Calendar.YEAR);
        selecteMonth = calendar.get(Calendar.MONTH) + 1;
        for (int i = START_YEAR; i <= selecteYear; i++) {
            yearData.add(String.valueOf(i));
        }
        for (int i = 1; i <= 12; i++) {
            monthData.add(String.valueOf(i));
        }
        // The pattern checks only the start, so a day or more text after the month is allowed. The
        // split then yields extra parts that are never read, and a month written "07" parses to 7,
        // just as "7" does.
        if (!TextUtils.isEmpty(date) && date.matches("\\d{4}-\\d{1,2}.*")) {
            String[] parts = date.split("-");
            selecteYear = Integer.valueOf(parts[0]);
            selecteMonth = Integer.valueOf(parts[1]);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.picker_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        // The bound fields stay null until bind runs, so the title and the picker container are
        // touched only after this call.
        ButterKnife.bind(this, dialog);
        dialogTitle.setText(R.string.select_year_month);
        DoublePicker picker = new DoublePicker(getActivity(), yearData, monthData);
        picker.setUseWeight(true);
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        // Both lists count up by one, so a value's index is its distance from the first entry.
        picker.setSelectedIndex(selecteYear - START_YEAR, selecteMonth - 1);
        picker.setFirstLabel(null, "年");
        picker.setSecondLabel(null, "月");
        picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp)));
        picker.setLineSpaceMultiplier(4);
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setOffset(2);
        // The listener gets the item text back, which is parsed to a number again. Both lists hold
        // only digit strings, so Integer.valueOf gets digits here.
        picker.setOnWheelListener(new DoublePicker.OnWheelListener() {
            @Override
            public void onFirstWheeled(int index, String item) {
                selecteYear = Integer.valueOf(item);
            }

            @Override
            public void onSecondWheeled(int index, String item) {
                selecteMonth = Integer.valueOf(item);
            }
        });
        pickerLayout.addView(picker.getContentView());
        return dialog;
    }

    /**
     * OK reports before dismissing, and a missing listener only skips the report. Cancel dismisses
     * without reporting.
     */
    @OnClick({R.id.cancel_dialog, R.id.ok_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_dialog:
                dismiss();
                break;
            case R.id.ok_dialog:
                if (mSelecteListener != null) {
                    mSelecteListener.selectedTime(selecteYear, selecteMonth);
                }
                dismiss();
                break;
        }
    }

    public void setSelecteListener(OnSelectTimeClickListener listener) {
        this.mSelecteListener = listener;
    }

    /**
     * Called on OK with the year and the month as shown on the wheels, the month counted from 1.
     */
    public interface OnSelectTimeClickListener {
        void selectedTime(int year, int month);
    }
}
