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
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the start (isStart) or end time, "HH:mm", of one period of a timing task. OK reports a new
 * period with the picked time together with the period it replaces (null when adding), so the
 * caller can swap it in its list; a start not before the end is reported as an error instead.
 */
public class SelecteStartTimeDialog extends BaseDialogFragment {
    @BindView(R.id.picker_content1)
    LinearLayout pickerLayout1;

    private TimingControlEvent.TimeControl oldTime;
    private boolean isStart;
    private List<String> hourData = new ArrayList<>();
    private List<String> minuteData = new ArrayList<>();
    private int selecteHour;
    private int selecteMinute;
    private OnSelectTimeClickListener mSelecteListener;

    public SelecteStartTimeDialog() {
        this(null, true);
    }

    /**
     * The wheels start on the edited period's time when it is "HH:mm", else on 00:00.
     */
    public SelecteStartTimeDialog(TimingControlEvent.TimeControl timeControl, boolean isStart) {
        this.oldTime = timeControl;
        this.isStart = isStart;
        // Hours run 00-23 and minutes 00-59, two digits each, so the list position equals the
        // value.
        for (int i = 0; i <= 23; i++) {
            hourData.add(String.format("%02d", i));
        }
        for (int i = 0; i <= 59; i++) {
            minuteData.add(String.format("%02d", i));
        }
        if (timeControl != null) {
            String time = isStart ? timeControl.getStartTime() : timeControl.getEndTime();
            // matches() must cover the whole string; one-digit parts pass, so "7:5" opens on hour
            // 7, minute 5.
            if (!TextUtils.isEmpty(time) && time.matches("\\d{1,2}:\\d{1,2}")) {
                // Otherwise both fields stay 0 and the wheels open on 00:00.
                selecteHour = Integer.valueOf(time.split(":")[0]);
                selecteMinute = Integer.valueOf(time.split(":")[1]);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.selecte_start_time_dialog);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, dialog);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(isStart ? R.string.start_time : R.string.end_time);
        DoublePicker picker = new DoublePicker(getActivity(), hourData, minuteData);
        picker.setUseWeight(true);
        picker.setDividerVisible(false);
        // Cycling is left on, so each wheel wraps from its last value back to 00.
        picker.setCycleDisable(false);
        // The hour and minute are their own indexes, as both lists start at "00" with step 1.
        picker.setSelectedIndex(selecteHour, selecteMinute);
        picker.setTextSize(DensityUtil.dimension2dp(getResources().getDimension(R.dimen.dimem_16dp)));
        picker.setLineSpaceMultiplier(4);
        picker.setTextColor(getResources().getColor(R.color.text_color_16), getResources().getColor(R.color.text_color_3));
        picker.setOffset(2);
        picker.setOnWheelListener(new DoublePicker.OnWheelListener() {
            @Override
            public void onFirstWheeled(int index, String item) {
                // The fields follow the wheels and are what OK reads; Integer.valueOf("08") gives
                // 8.
                selecteHour = Integer.valueOf(item);
            }

            @Override
            public void onSecondWheeled(int index, String item) {
                selecteMinute = Integer.valueOf(item);
            }
        });
        pickerLayout1.addView(picker.getContentView());
        return dialog;
    }

    @OnClick({R.id.cancel_dialog, R.id.ok_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_dialog:
                dismiss();
                break;
            case R.id.ok_dialog:
                // With no listener the time is not checked or reported; OK only closes.
                if (mSelecteListener != null) {
                    checkTime();
                } else {
                    dismiss();
                }
                break;
        }
    }

    /**
     * The new period keeps the other end of the edited one; "HH:mm" strings compare in time order.
     */
    private void checkTime() {
        // Hour 7 and minute 5 give "07:05", keeping the same width as the stored times.
        String time = String.format("%02d", selecteHour) + ":" + String.format("%02d", selecteMinute);
        // With no period to edit, the other end is "", and the order check below is skipped.
        String start = isStart ? time : (oldTime == null ? "" : oldTime.getStartTime());
        String end = isStart ? (oldTime == null ? "" : oldTime.getEndTime()) : time;
        // Equal start and end are rejected. A new period whose end is still "" passes, so its
        // start can be saved before its end is picked.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && start.compareTo(end) >= 0) {
            // The dialog stays open so another time can be picked.
            mSelecteListener.error("开始时间应早于结束时间");
        } else {
            // A new object is sent; oldTime itself is left unchanged, and the caller swaps it out.
            mSelecteListener.selectedTime(new TimingControlEvent.TimeControl(start, end), oldTime);
            dismiss();
        }
    }

    public void setSelecteListener(OnSelectTimeClickListener listener) {
        this.mSelecteListener = listener;
    }

    public interface OnSelectTimeClickListener {
        void selectedTime(TimingControlEvent.TimeControl selecteTimeAll, TimingControlEvent.TimeControl oldTimeAll);

        void error(String msg);
    }
}
