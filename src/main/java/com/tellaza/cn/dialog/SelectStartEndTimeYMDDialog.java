package com.tellaza.cn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseDialogFragment;
import com.tellaza.cn.util.DensityUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date range with two year/month/day pickers, the start above the end. Dates run from
 * 2017-01-01 to today, or to the end of next year when future dates may be chosen. OK reports the
 * six parts as the pickers show them (month and day counted from 1); a start after the end is
 * reported as an error and the dialog stays open.
 */
public class SelectStartEndTimeYMDDialog extends BaseDialogFragment {
    @BindView(R.id.picker_content)
    LinearLayout pickerLayout;
    @BindView(R.id.picker_content1)
    LinearLayout pickerLayout1;

    /**
     * Both default to the moment the dialog is built; the constructor replaces them only for
     * non-null dates.
     */
    private Calendar start = Calendar.getInstance();
    private Calendar end = Calendar.getInstance();
    private boolean canSelectFuture;
    private DatePicker startPicker;
    private DatePicker endPicker;
    private OnSelectDateClickListener mSelecteListener;

    public SelectStartEndTimeYMDDialog() {
        this(null, null, false);
    }

    /**
     * A null date starts on today.
     */
    public SelectStartEndTimeYMDDialog(Date startDate, Date endDate, boolean canSelectFuture) {
        if (startDate != null) {
            start.setTime(startDate);
        }
        if (endDate != null) {
            end.setTime(endDate);
        }
        this.canSelectFuture = canSelectFuture;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.select_start_end_time_ymd_dialog);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        // Built here rather than in the constructor because createPicker reads getResources(),
        // which needs the fragment attached.
        startPicker = createPicker(getActivity(), start);
        endPicker = createPicker(getActivity(), end);
        pickerLayout.addView(startPicker.getContentView());
        pickerLayout1.addView(endPicker.getContentView());
        return dialog;
    }

    private DatePicker createPicker(Activity activity, Calendar selected) {
        Calendar today = Calendar.getInstance();
        DatePicker picker = new DatePicker(activity);
        picker.setUseWeight(true);
        picker.setRangeStart(2017, 1, 1);
        if (canSelectFuture) {
            // With future dates allowed, the range ends on 31 December of the year after the
            // current one.
            picker.setRangeEnd(today.get(Calendar.YEAR) + 1, 12, 31);
        } else {
            // Calendar.MONTH counts from 0, so +1 gives the picker's 1-12 month; the range then
            // ends exactly on today.
            picker.setRangeEnd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        }
        // Same +1 month shift as the range end.
        picker.setSelectedItem(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH));
        // Turning the year or month keeps the month and day instead of going back to the first.
        picker.setResetWhileWheel(false);
        picker.setLabel("", "", "");
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp)));
        picker.setLineSpaceMultiplier(4.0f);
        picker.setOffset(2);
        picker.setDividerVisible(false);
        return picker;
    }

    @OnClick({R.id.cancel_dialog, R.id.ok_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_dialog:
                dismiss();
                break;
            case R.id.ok_dialog:
                // With no listener nobody receives the range, so OK just closes without checking
                // the order.
                if (mSelecteListener != null) {
                    checkTime();
                } else {
                    dismiss();
                }
                break;
        }
    }

    private void checkTime() {
        // The selected parts are Strings, so + joins them: "2018", "03", "09" gives "20180309".
        String startDay = startPicker.getSelectedYear() + startPicker.getSelectedMonth() + startPicker.getSelectedDay();
        String endDay = endPicker.getSelectedYear() + endPicker.getSelectedMonth() + endPicker.getSelectedDay();
        // The parts are zero-padded numbers, so the joined strings compare in date order.
        if (startDay.compareTo(endDay) > 0) {
            String msg = "开始时间不能晚于结束时间";
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            // The dialog stays open; the listener gets the same text the toast already shows.
            mSelecteListener.error(msg);
        } else {
            mSelecteListener.selectedTime(startPicker.getSelectedYear(), startPicker.getSelectedMonth(), startPicker.getSelectedDay(),
                    endPicker.getSelectedYear(), endPicker.getSelectedMonth(), endPicker.getSelectedDay());
            dismiss();
        }
    }

    public void setSelecteListener(OnSelectDateClickListener listener) {
        this.mSelecteListener = listener;
    }

    /**
     * Month and day arrive as the picker's strings, counted from 1.
     */
    public interface OnSelectDateClickListener {
        void selectedTime(String startYear, String startMonth, String startDay, String endYear, String endMonth, String endDay);

        void error(String msg);
    }
}
